package app.assetpack;

import java.util.Arrays;

/**
 * Parses a ZIP local file header that may arrive across several calls. Until toEntry resets it,
 * state carries over between calls.
 */
public final class ZipEntryParser {
    public byte[] buffer = new byte[4096];
    public int bufferLength = 0;
    public int nameLength = -1;
    public long buildEntry = -1;
    public boolean isStored = false;
    public int headerEnd = 30;
    public long compressedSize = -1;
    public int flags = -1;
    public String entryName = null;

    /**
     * Copies bytes until the buffer holds fullLen. Returns -1 when still short; in that case all
     * max bytes were consumed. Otherwise returns the bytes taken this call, 0 if the buffer was
     * already full.
     */
    public final int fillBuffer(int fullLen, int offset, int max, byte[] reader_buffer) {
        int i;
        int i2 = this.bufferLength;
        if (i2 < fullLen) {
            i = Math.min(max, fullLen - this.bufferLength);
            System.arraycopy(reader_buffer, offset, this.buffer, this.bufferLength, i);
            this.bufferLength += i;
            if (this.bufferLength < fullLen) {
                return -1;
            }
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * An incomplete header yields a partial copy and keeps the state for more input. A complete
     * one yields exactly headerEnd bytes and resets every field to its initial value.
     */
    public final ZipEntryParserResult toEntry() {
        boolean z;
        ZipEntryParserResult asResult;
        int i = this.bufferLength;
        int i2 = this.headerEnd;
        if (i < i2) {
            z = true;
            asResult = new ZipEntryParserResult(this.flags, this.compressedSize, this.entryName, true, this.isStored, Arrays.copyOf(this.buffer, this.bufferLength));
        } else {
            z = false;
            asResult = new ZipEntryParserResult(this.flags, this.compressedSize, this.entryName, false, this.isStored, Arrays.copyOf(this.buffer, i2));
        }
        if (!z) {
            this.bufferLength = 0;
            this.nameLength = -1;
            this.buildEntry = -1;
            this.isStored = false;
            this.headerEnd = 30;
            this.compressedSize = -1;
            this.flags = -1;
            this.entryName = null;
        }
        return asResult;
    }

    public final int parseBytes(byte[] reader_buffer, int offset, int max) {
        int fillBuffer = fillBuffer(30, offset, max, reader_buffer);
        if (fillBuffer != -1) {
            if (this.buildEntry == -1) {
                byte[] header = this.buffer;
                // Little-endian 32-bit signature; the mask keeps it unsigned after widening.
                // 67324752 is 0x04034b50, the local file header signature.
                this.buildEntry = (AppHelper.readUnsignedShort(0, header) | (AppHelper.readUnsignedShort(2, header) << 16)) & 4294967295L;
                if (this.buildEntry == 67324752) {
                    this.isStored = false;
                    byte[] sizeHeader = this.buffer;
                    this.compressedSize = (AppHelper.readUnsignedShort(18, sizeHeader) | (AppHelper.readUnsignedShort(20, sizeHeader) << 16)) & 4294967295L;
                    this.flags = AppHelper.readUnsignedShort(8, this.buffer);
                    this.nameLength = AppHelper.readUnsignedShort(26, this.buffer);
                    int readUnsignedShort = AppHelper.readUnsignedShort(28, this.buffer);
                    // Fixed 30 bytes plus the lengths at offsets 26 and 28. A 10-byte name and 4
                    // extra bytes give 44.
                    this.headerEnd = this.nameLength + 30 + readUnsignedShort;
                    int length = this.buffer.length;
                    int i = this.headerEnd;
                    // The buffer doubles until the header fits; a headerEnd of 5000 grows 4096 to
                    // 8192.
                    if (length < i) {
                        do {
                            length += length;
                        } while (length < i);
                        this.buffer = Arrays.copyOf(this.buffer, length);
                    }
                } else {
                    // Any other signature keeps headerEnd at 30, so no name is decoded.
                    this.isStored = true;
                }
            }
            // The second fill continues after the bytes consumed by the first.
            int fillBuffer2 = fillBuffer(this.headerEnd, offset + fillBuffer, max - fillBuffer, reader_buffer);
            if (fillBuffer2 == -1) {
                return -1;
            }
            // Total bytes consumed from reader_buffer in this call.
            int i2 = fillBuffer + fillBuffer2;
            if (!this.isStored && this.entryName == null) {
                // Decoded with the default charset.
                this.entryName = new String(this.buffer, 30, this.nameLength);
            }
            return i2;
        }
        return -1;
    }
}
