/*
 * Declares an empty class with no fields, methods or data.
 */
package com.draremex.saas.exam.fragment

class UpdateExerciseEvent
