/*
 * An immutable record of one parsed header: every field is final and set once in the constructor,
 * though the contents of the header array can still be changed by whoever holds it.
 */
package app.assetpack;

/**
 * One local file header as ZipEntryParser read it; partial is true while the header is still
 * incomplete, and header holds its bytes read so far.
 */
public final class ZipEntryParserResult {
    public final int flags;
    public final long compressedSize;
    public final String name;
    public final boolean partial;
    public final boolean isStored;
    public final byte[] header;

    public ZipEntryParserResult(int flags, long compressedSize, String name, boolean partial, boolean isStored, byte[] header) {
        this.flags = flags;
        this.compressedSize = compressedSize;
        this.name = name;
        this.partial = partial;
        this.isStored = isStored;
        this.header = header;
    }
}
