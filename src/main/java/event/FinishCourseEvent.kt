package event

/** Posted when a practice opens from a course: the course's list screen closes itself. */
class FinishCourseEvent
