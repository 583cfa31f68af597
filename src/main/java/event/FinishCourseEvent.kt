package event

/**
 * Posted when an exercise opened from a course's outline starts (ExerciseUriHandler): the open course
 * screen (ZListFragmentFragment's host) finishes.
 */
class FinishCourseEvent
