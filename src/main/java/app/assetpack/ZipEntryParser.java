/*
 * Parses ZIP local file headers from input that may arrive in pieces. parseBytes collects the
 * fixed 30-byte header, reads the signature, sizes and name length from it, then collects the name
 * and extra fields; toEntry hands out the collected header and resets for the next one. All
 * progress lives in the fields, so one header's pieces must go through the same instance in input
 * order.
 */
package app.assetpack;

import java.util.Arrays;
import java.util.zip.ZipEntry;

public final class ZipEntryParser {
    public byte[] buffer = new byte[4096];
    public int bufferLength = 0;
    public int nameLength = -1;
    /**
     * -1 means the signature has not been read yet for the current header, so parseBytes reads it
     * only once.
     */
    public long signature = -1;
    public boolean isStored = false;
    public int headerEnd = 30;
    public long compressedSize = -1;
    public int flags = -1;
    public String entryName = null;

    /**
     * Returns -1 while the buffer still holds fewer than fullLen bytes, else the bytes copied in
     * this call. Example: bufferLength 20, fullLen 30, max 15 copies 10 and returns 10; with max 5
     * it copies 5 and returns -1.
     */
    public final int fillBuffer(int fullLen, int offset, int max, byte[] input) {
        int taken;
        int length = this.bufferLength;
        if (length < fullLen) {
            taken = Math.min(max, fullLen - this.bufferLength);
            System.arraycopy(input, offset, this.buffer, this.bufferLength, taken);
            this.bufferLength += taken;
            if (this.bufferLength < fullLen) {
                return -1;
            }
        } else {
            taken = 0;
        }
        return taken;
    }

    public final ZipEntryParserResult toEntry() {
        boolean partial;
        ZipEntryParserResult result;
        int length = this.bufferLength;
        int headerEnd = this.headerEnd;
        // Fewer bytes than headerEnd gives a partial result with what has arrived and keeps the
        // state; a full header copies exactly headerEnd bytes and resets every field except
        // buffer, which keeps its grown size.
        if (length < headerEnd) {
            partial = true;
            result = new ZipEntryParserResult(this.flags, this.compressedSize, this.entryName, true, this.isStored, Arrays.copyOf(this.buffer, this.bufferLength));
        } else {
            partial = false;
            result = new ZipEntryParserResult(this.flags, this.compressedSize, this.entryName, false, this.isStored, Arrays.copyOf(this.buffer, headerEnd));
        }
        if (!partial) {
            this.bufferLength = 0;
            this.nameLength = -1;
            this.signature = -1;
            this.isStored = false;
            this.headerEnd = 30;
            this.compressedSize = -1;
            this.flags = -1;
            this.entryName = null;
        }
        return result;
    }

    public final int parseBytes(byte[] input, int offset, int max) {
        int fixedTaken = fillBuffer(30, offset, max, input);
        if (fixedTaken != -1) {
            if (this.signature == -1) {
                byte[] header = this.buffer;
                // Little-endian 32-bit signature; the mask keeps it unsigned after widening.
                this.signature = (AppHelper.readUnsignedShort(0, header) | (AppHelper.readUnsignedShort(2, header) << 16)) & 4294967295L;
                if (this.signature == ZipEntry.LOCSIG) {
                    this.isStored = false;
                    byte[] sizeHeader = this.buffer;
                    this.compressedSize = (AppHelper.readUnsignedShort(18, sizeHeader) | (AppHelper.readUnsignedShort(20, sizeHeader) << 16)) & 4294967295L;
                    this.flags = AppHelper.readUnsignedShort(8, this.buffer);
                    this.nameLength = AppHelper.readUnsignedShort(26, this.buffer);
                    int extraLength = AppHelper.readUnsignedShort(28, this.buffer);
                    this.headerEnd = this.nameLength + 30 + extraLength;
                    int length = this.buffer.length;
                    int needed = this.headerEnd;
                    // The buffer doubles until the whole header fits. Example: a 5000-byte name
                    // with no extra field gives headerEnd 5030, so 4096 becomes 8192.
                    if (length < needed) {
                        do {
                            length += length;
                        } while (length < needed);
                        this.buffer = Arrays.copyOf(this.buffer, length);
                    }
                } else {
                    // Any other signature sets isStored and leaves headerEnd at 30, so only the
                    // fixed 30 bytes are collected and no name is decoded.
                    this.isStored = true;
                }
            }
            int restTaken = fillBuffer(this.headerEnd, offset + fixedTaken, max - fixedTaken, input);
            if (restTaken == -1) {
                return -1;
            }
            // Total bytes consumed from input in this call.
            int taken = fixedTaken + restTaken;
            if (!this.isStored && this.entryName == null) {
                // The name is decoded with the platform default charset from the bytes right after
                // the fixed header, once per header.
                this.entryName = new String(this.buffer, 30, this.nameLength);
            }
            return taken;
        }
        return -1;
    }
}
