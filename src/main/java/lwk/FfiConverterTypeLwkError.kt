package lwk

public object FfiConverterTypeLwkError : FfiConverterRustBuffer<LwkException> {
    /**
     * An unknown tag throws RuntimeException instead of returning an LwkException, since the
     * layout of the fields after it can't be known.
     */
    override fun read(buf: ByteBuffer): LwkException {
        
            // The leading Int picks the variant, numbered from 1; its fields follow with no names,
            // in exactly the order write emits them.
            return when(buf.getInt()) {
            1 -> LwkException.Generic(
                FfiConverterString.read(buf),
                )
            2 -> LwkException.PoisonException(
                FfiConverterString.read(buf),
                )
            // Order is address, amount, uri; read and write must keep it identical or later fields
            // decode as the wrong type.
            3 -> LwkException.MagicRoutingHint(
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterString.read(buf),
                )
            4 -> LwkException.SwapExpired(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // NoBoltzUpdate and ObjectConsumed carry no fields, so the 4-byte tag is their whole
            // payload.
            5 -> LwkException.NoBoltzUpdate(
                )
            6 -> LwkException.ObjectConsumed(
                )
            // The status is a UShort, then the error comes as an optional string.
            7 -> LwkException.BoltzBackendHttpException(
                FfiConverterUShort.read(buf),
                FfiConverterOptionalString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Must match write byte for byte; e.g. SwapExpired needs 4 for the tag plus each string's own
     * allocationSize.
     */
    override fun allocationSize(value: LwkException): ULong {
        return when(value) {
            is LwkException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is LwkException.PoisonException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is LwkException.MagicRoutingHint -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.address)
                + FfiConverterULong.allocationSize(value.amount)
                + FfiConverterString.allocationSize(value.uri)
            )
            is LwkException.SwapExpired -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.swapId)
                + FfiConverterString.allocationSize(value.status)
            )
            is LwkException.NoBoltzUpdate -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is LwkException.ObjectConsumed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is LwkException.BoltzBackendHttpException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterUShort.allocationSize(value.status)
                + FfiConverterOptionalString.allocationSize(value.error)
            )
        }
    }
    
    /**
     * Tags and field order here must mirror read; changing one side alone misdecodes every field
     * that follows in the buffer.
     */
    override fun write(value: LwkException, buf: ByteBuffer) {
        when(value) {
            is LwkException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is LwkException.PoisonException -> {
                buf.putInt(2)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is LwkException.MagicRoutingHint -> {
                buf.putInt(3)
                FfiConverterString.write(value.address, buf)
                FfiConverterULong.write(value.amount, buf)
                FfiConverterString.write(value.uri, buf)
                Unit
            }
            is LwkException.SwapExpired -> {
                buf.putInt(4)
                FfiConverterString.write(value.swapId, buf)
                FfiConverterString.write(value.status, buf)
                Unit
            }
            is LwkException.NoBoltzUpdate -> {
                buf.putInt(5)
                Unit
            }
            is LwkException.ObjectConsumed -> {
                buf.putInt(6)
                Unit
            }
            is LwkException.BoltzBackendHttpException -> {
                buf.putInt(7)
                FfiConverterUShort.write(value.status, buf)
                FfiConverterOptionalString.write(value.error, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
