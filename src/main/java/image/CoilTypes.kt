package image

/** coil.request.NullRequestDataException: the request's data was null. */
typealias NullRequestDataException = coil.request.NullRequestDataException

/** coil.size.Size. */
typealias Size = coil.size.Size

/** coil.target.ViewTarget. */
typealias ViewTarget = coil.target.ViewTarget<*>
