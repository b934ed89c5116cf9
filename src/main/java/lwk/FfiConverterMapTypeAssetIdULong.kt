package lwk

/**
 * A four-byte count, then each asset id (a string) followed by its ULong amount.
 */
public object FfiConverterMapTypeAssetIdULong: FfiConverterRustBuffer<Map<AssetId, kotlin.ULong>> {
    override fun read(buf: ByteBuffer): Map<AssetId, kotlin.ULong> {
        val len = buf.getInt()
        return buildMap<AssetId, kotlin.ULong>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterULong.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<AssetId, kotlin.ULong>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterULong.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<AssetId, kotlin.ULong>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The entries are written in the map's iteration order; read rebuilds them in that order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterULong.write(v, buf)
        }
    }
}
