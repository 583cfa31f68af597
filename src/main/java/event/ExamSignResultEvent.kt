package event

/** Posted when the H5 signature page reports the exam's e-signature: the signed image's URL. */
class ExamSignResultEvent {
    var signImageUrl: String = ""
    var isSuccess: Boolean = false
}
