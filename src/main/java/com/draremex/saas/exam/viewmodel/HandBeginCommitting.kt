/*
 * Declares an empty class whose instances carry no fields or behavior.
 */
package com.draremex.saas.exam.viewmodel

class HandBeginCommitting
