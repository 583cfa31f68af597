package event

/**
 * Posted on EventBus when the user refuses the agreement; the login screens that receive it close.
 */
class NCMEHomeNotAgreeEvent
