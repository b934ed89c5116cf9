package lwk

/**
 * A four-byte count, then each asset id (a string) followed by its Long amount.
 */
public object FfiConverterMapTypeAssetIdLong: FfiConverterRustBuffer<Map<AssetId, kotlin.Long>> {
    override fun read(buf: ByteBuffer): Map<AssetId, kotlin.Long> {
        val len = buf.getInt()
        return buildMap<AssetId, kotlin.Long>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterLong.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<AssetId, kotlin.Long>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterLong.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<AssetId, kotlin.Long>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The entries are written in the map's iteration order; read rebuilds them in that order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterLong.write(v, buf)
        }
    }
}
