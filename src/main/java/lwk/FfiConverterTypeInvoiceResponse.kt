/*
 * Lowers an InvoiceResponse to the pointer from uniffiClonePointer and lifts a pointer into a new
 * InvoiceResponse. In buffers the pointer is written and read as one eight-byte long.
 */
package lwk

import com.sun.jna.Pointer

object FfiConverterTypeInvoiceResponse: FfiConverter<InvoiceResponse, Pointer> {
    override fun lower(value: InvoiceResponse): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): InvoiceResponse = InvoiceResponse(value)

    override fun read(buf: ByteBuffer): InvoiceResponse {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: InvoiceResponse) = 8UL

    override fun write(value: InvoiceResponse, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
