/*
 * Pins the behaviour of AppHelper's static helpers and its DEFAULT instance under Robolectric. It
 * covers packet durations, lookup tables, codec headers, little-endian reads, a transition table,
 * a file digest, suppressed exceptions, signature engines, GIF encoding, calls over a j_2 scope
 * and the debug-logging switch. Static state in q30 and jl is reset before every test. Temporary
 * files come from a rule that removes them afterwards.
 */
package app.assetpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.measurement.h;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.r_2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import script.ScriptEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Context context = RuntimeEnvironment.getApplication();

    /**
     * q30.c and jl.a.value are static fields, so they are reset here to keep results independent
     * of test order.
     */
    @Before
    public void resetDebugLogging() {
        q30.c = false;
        jl.a.value = Boolean.TRUE;
    }

    @Test
    public void toMsUnsignedMultipliesFrameCountByFrameLength() {
        // 0xF8 has count bits 0, meaning one frame, and upper five bits of 31, which the helper
        // maps to 20000.
        assertEquals(20000, AppHelper.packetDurationUs((byte) 0xF8, (byte) 0));
        // Count bits 1 and 2 give two frames, 3 the low six bits of the second byte.
        assertEquals(2 * 2500 * 2, AppHelper.packetDurationUs((byte) 0x89, (byte) 0));
        // 0xC5 is 11000101, whose low six bits give 5 frames; the upper five bits of 0x03 are 0,
        // which gives a frame length of 10000.
        assertEquals(5 * 10000, AppHelper.packetDurationUs((byte) 0x03, (byte) 0xC5));
        // Upper five bits 12..15, then below 12 (3 in the shift bits gives 60000).
        assertEquals(20000, AppHelper.packetDurationUs((byte) (13 << 3), (byte) 0));
        // 3<<3 and 2<<3 put 3 and 2 in the upper five bits and leave the count bits at 0, so these
        // are single-frame lengths.
        assertEquals(60000, AppHelper.packetDurationUs((byte) (3 << 3), (byte) 0));
        assertEquals(40000, AppHelper.packetDurationUs((byte) (2 << 3), (byte) 0));
    }

    @Test
    public void lookupTables() {
        // Codes 5 and 18 map to 80000 and 768000; code 13 has no entry and throws, as the next
        // test shows.
        assertEquals(80000, AppHelper.getBitrateFrames(5));
        assertEquals(768000, AppHelper.getBitrateFrames(18));
        // mapNative adds one to 0, 1 and 1000 but maps 2 to 0, so it is not a plain offset.
        assertEquals(1, AppHelper.mapNative(0));
        assertEquals(2, AppHelper.mapNative(1));
        assertEquals(1001, AppHelper.mapNative(1000));
        assertEquals(0, AppHelper.mapNative(2));
        assertTrue(AppHelper.isSupportedFormat(2) && AppHelper.isSupportedFormat(3) && AppHelper.isSupportedFormat(7));
        assertFalse(AppHelper.isSupportedFormat(4));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownEncodingHasNoBitrate() {
        AppHelper.getBitrateFrames(13);
    }

    @Test
    public void buildCodecHeadersConvertsPreSkipToNanoseconds() {
        // Only bytes 10 and 11 are read, little-endian: 0x0138 is 312, and 312 * 1000000000 /
        // 48000 gives the 6500000 ns checked below.
        byte[] headers = new byte[19];
        headers[10] = (byte) 0x38;
        headers[11] = (byte) 0x01;
        ArrayList list = AppHelper.buildCodecHeaders(headers);
        assertEquals(3, list.size());
        assertSame(headers, list.get(0));
        // The later headers are 8-byte longs in native byte order, and the third equals 80000000.
        assertEquals(6500000L, ByteBuffer.wrap((byte[]) list.get(1)).order(ByteOrder.nativeOrder()).getLong());
        assertEquals(80000000L, ByteBuffer.wrap((byte[]) list.get(2)).order(ByteOrder.nativeOrder()).getLong());
        // 0xFFFF must read as 65535, not -1, and 65535 * 10^9 still fits in a long before the
        // division.
        headers[10] = headers[11] = (byte) 0xFF;
        long ns = ByteBuffer.wrap((byte[]) AppHelper.buildCodecHeaders(headers).get(1)).order(ByteOrder.nativeOrder()).getLong();
        assertEquals(65535L * 1000000000L / 48000L, ns);
    }

    @Test
    public void readUnsignedShortIsLittleEndianAndUnsigned() {
        // Offset 1 reads bytes 1 and 2 with the later byte as the high byte, giving 0x1234; two
        // 0xFF bytes give 65535, not a negative value.
        assertEquals(0x1234, AppHelper.readUnsignedShort(1, new byte[]{0, 0x34, 0x12}));
        assertEquals(0xFFFF, AppHelper.readUnsignedShort(0, new byte[]{(byte) 0xFF, (byte) 0xFF}));
    }

    @Test
    public void transitionRules() {
        // Reading the first argument as the row: a state never blocks itself, 4 and 5 block every
        // other state, and 6 allows only 5. Also, 3 blocks 1, 2, 7 and 8, 2 blocks 1 and 8, and 1
        // and 7 block nothing.
        for (int state = 1; state <= 8; state++) {
            assertFalse(AppHelper.isTransitionBlocked(state, state));
            assertEquals(state != 4, AppHelper.isTransitionBlocked(4, state));
            assertEquals(state != 5, AppHelper.isTransitionBlocked(5, state));
            assertEquals(state != 5 && state != 6, AppHelper.isTransitionBlocked(6, state));
            assertEquals(state == 1 || state == 2 || state == 7 || state == 8, AppHelper.isTransitionBlocked(3, state));
            assertEquals(state == 1 || state == 8, AppHelper.isTransitionBlocked(2, state));
            assertFalse(AppHelper.isTransitionBlocked(1, state) || AppHelper.isTransitionBlocked(7, state));
        }
    }

    /**
     * Builds the reference value: the SHA-256 of the platform-default bytes of data, encoded as
     * unpadded URL-safe Base64.
     */
    static String sha256(String data) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes());
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    /**
     * Creates a new file in the rule's folder, which the rule deletes after the test.
     */
    File file(String content) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    @Test
    public void digestHashesFilesInOrderAsOneInput() throws Exception {
        File a = file("hello "), b = file("world");
        // The files are hashed as one stream in list order, so swapping them changes the digest;
        // an empty list gives the digest of empty input.
        assertEquals(sha256("hello world"), AppHelper.computeSha256Digest(Arrays.asList(a, b)));
        assertEquals(sha256("worldhello "), AppHelper.computeSha256Digest(Arrays.asList(b, a)));
        assertEquals(sha256(""), AppHelper.computeSha256Digest(Collections.emptyList()));
    }

    @Test
    public void addSuppressedExceptionSkipsItselfAndRejectsNull() {
        Throwable error = new Exception(), other = new Exception();
        AppHelper.addSuppressedException(error, other);
        // Adding the error to itself is skipped without throwing, so only other is recorded.
        AppHelper.addSuppressedException(error, error);
        assertArrayEquals(new Throwable[]{other}, error.getSuppressed());
        try {
            AppHelper.addSuppressedException(error, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void signatureInstanceUsesTheGivenProviderOrTheDefault() throws Exception {
        // A null provider falls back to the default lookup; passing that engine's provider back
        // yields an engine from the same provider.
        Signature any = (Signature) AppHelper.DEFAULT.getSignatureInstance("SHA256withRSA", null);
        assertEquals("SHA256withRSA", any.getAlgorithm());
        Signature own = (Signature) AppHelper.DEFAULT.getSignatureInstance("SHA256withRSA", any.getProvider());
        assertSame(any.getProvider(), own.getProvider());
    }

    GifDrawable gif(byte[] data) {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        decoder.setData(new GifHeader(), ByteBuffer.wrap(data));
        Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        return new GifDrawable(context, decoder, UnitTransformation.<Bitmap>get(), 1, 1, frame);
    }

    @Test
    public void gifEncoderWritesTheSourceBytes() throws Exception {
        byte[] data = "GIF89a-data".getBytes();
        File file = new File(folder.getRoot(), "out.gif");
        // encode returns true, and the file holds exactly the bytes given to the decoder.
        assertTrue(AppHelper.DEFAULT.encode(new SimpleResource<>(gif(data)), file, new Options()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertEquals(EncodeStrategy.SOURCE, AppHelper.DEFAULT.getEncodeStrategy(new Options()));
        // A directory cannot be written: false, not an exception.
        assertFalse(AppHelper.DEFAULT.encode(new SimpleResource<>(gif(data)), folder.getRoot(), new Options()));
    }

    /**
     * Returns each expression unchanged, so arguments reach functions as given and the environment
     * can be checked by identity.
     */
    static final ScriptEnvironment IDENTITY = expression -> expression;

    @Test
    public void functionCallRunsTheScopesFunction() {
        final ArrayList args = new ArrayList();
        j_2 scope = new j_2();
        // The function stored under "f" checks that the same environment and argument list reach
        // it, and returns n_2.k, which the call must hand back unchanged.
        scope.members.put("f", new h() {
            public n_2 a(ScriptEnvironment environment, ArrayList given) {
                assertSame(IDENTITY, environment);
                assertSame(args, given);
                return n_2.k;
            }

            public String h() {
                return "f";
            }
        });
        assertSame(n_2.k, AppHelper.evaluateFunctionCall(scope, new r_2("f"), IDENTITY, args));
    }

    @Test
    public void hasOwnPropertyLooksUpTheEvaluatedName() {
        j_2 scope = new j_2();
        scope.members.put("x", n_2.l);
        // Each argument is an n_2 lambda that yields a name, which IDENTITY leaves as is. The
        // lookup sees "x", which the scope holds and which gives n_2.k, and "y", which it lacks
        // and which gives n_2.l.
        n_2 x = () -> "x", y = () -> "y";
        r_2 call = new r_2("hasOwnProperty");
        assertSame(n_2.k, AppHelper.evaluateFunctionCall(scope, call, IDENTITY, new ArrayList(Arrays.asList(x))));
        assertSame(n_2.l, AppHelper.evaluateFunctionCall(scope, call, IDENTITY, new ArrayList(Arrays.asList(y))));
    }

    @Test
    public void badFunctionCallsThrow() {
        j_2 scope = new j_2();
        scope.members.put("v", n_2.k);
        // "v" names a value that is not a function, "missing" names nothing, and hasOwnProperty
        // gets the wrong count. Each must throw IllegalArgumentException.
        for (String name : new String[]{"v", "missing", "hasOwnProperty"}) {
            try {
                // Two arguments: hasOwnProperty's count check fails before args.get(0).
                AppHelper.evaluateFunctionCall(scope, new r_2(name), IDENTITY, new ArrayList(Arrays.asList(n_2.k, n_2.l)));
                fail(name);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void debugLoggingFollowsFlagAndDevelopmentSettings() {
        // With development settings off, q30.c stays false even though jl.a.value is TRUE from the
        // reset.
        Settings.Global.putInt(context.getContentResolver(), "development_settings_enabled", 0);
        AppHelper.updateDebugLogging(context);
        assertFalse(q30.c);
        Settings.Global.putInt(context.getContentResolver(), "development_settings_enabled", 1);
        // With development settings on, q30.c follows jl.a.value, so it is set only when both are
        // true.
        jl.a.value = Boolean.FALSE;
        AppHelper.updateDebugLogging(context);
        assertFalse(q30.c);
        jl.a.value = Boolean.TRUE;
        AppHelper.updateDebugLogging(context);
        assertTrue(q30.c);
    }
}
