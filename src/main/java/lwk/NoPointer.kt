package lwk

/**
 * Used to instantiate an interface without an actual pointer, for fakes in tests, mostly.
 */
object NoPointer
