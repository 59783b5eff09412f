package app.assetpack;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.gms.internal.ads.al2;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.jw1;
import com.google.android.gms.internal.ads.n82;
import com.google.android.gms.internal.ads.q30;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.tk0;
import com.google.android.gms.internal.ads.ui0;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.internal.measurement.qb;
import com.google.android.gms.internal.measurement.t4_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

public class AppHelper implements n82, al2, tk0, crypto.EngineSupplier, DiskCache, ResourceEncoder<GifDrawable>, config.ValueSupplier {
	public static final AppHelper DEFAULT = new AppHelper();
	public static final AppHelper SECONDARY = new AppHelper();
	public static final AppHelper TERTIARY = new AppHelper();

	public static ServiceComponent serviceComponent;

	public AppHelper() {
	}

	public AppHelper(int ignored) {
	}

	/**
	 * Does nothing unless the debug-logging flag is on and the global development-settings value is nonzero.
	 * A failure while reading that setting leaves logging off. It also does nothing once debug logging is
	 * already on.
	 */
	public static void updateDebugLogging(Context context)
	{
		boolean isLoggingEnabled = false;
		if (((Boolean) jl.a.d()).booleanValue()) {
			try {
				if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
					isLoggingEnabled = true;
				}
			} catch (Exception e) {
				r30.h("Fail to determine debug setting.", e);
			}
		}

		if (!isLoggingEnabled) {
			return;
		}

		boolean isDebugLoggingEnabled = false;
		// The debug-logging state is only read while holding its lock.
		synchronized (q30.b) {
			isDebugLoggingEnabled = q30.c;
		}

		if (!isDebugLoggingEnabled) {
			jw1 updateFuture = new adsdebug.DebugSettingsUpdater(context).start();
			r30.f("Updating ad debug logging enablement.");
			futures.FutureLogging.logFailures(updateFuture, "AdDebugLogUpdater.updateEnablement");
		}

	}
	
	/**
	 * Returns nFrames * frameDurationUs. The low two bits of the first byte pick the frame count: 0 gives
	 * one frame, 1 or 2 give two, and 3 takes the count from the low six bits of the second byte.
	 * The upper five bits pick the frame length. Example: 0xF8 has count bits 0, so one frame;
	 * 0xF8 >> 3 is 31, which is at least 16, so frameDurationUs is 2500 << 3 = 20000.
	 */
	public static long packetDurationUs(byte firstByte, byte secondByte) {
        long first = firstByte & 0xFF;
        long count = first & 0x3;
        long nFrames;
        switch ((int) count) {
            case 0:
                nFrames = 1;
                break;

            case 1:
            case 2:
                nFrames = 2;
                break;

            default:
                nFrames = secondByte & 0x3f;
                break;
        }

        long frameDurationUs;
        // Only the low two bits of the upper five are used as the shift, so shifts stay within
        // 0..3.
        long config = (first >> 3) & 0x3;
        if ((first >> 3) >= 16) {
            frameDurationUs = 2500 << config;
        } else if ((first >> 3) >= 12) {
            frameDurationUs = 10000 << (config & 0x1);
        } else {
            if (config == 3) {
                frameDurationUs = 60000;
            } else {
                frameDurationUs = 10000 << config;
            }
        }

        return nFrames * frameDurationUs;
    }

	/**
	 * Only 0, 1 and 1000 are mapped; every other input returns 0.
	 */
	public static int mapNative(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 1000:
                return 1001;
            default:
                return 0;
        }
    }
    
	/**
	 * Encodings not listed here, for example 13 or 19, throw IllegalArgumentException.
	 */
	public static int getBitrateFrames(int encoding) {
		switch (encoding) {
			case 5:
				return 80000;
			case 6:
			case 18:
				return 768000;
			case 7:
				return 192000;
			case 8:
				return 2250000;
			case 9:
				return 40000;
			case 10:
				return 100000;
			case 11:
				return 16000;
			case 12:
				return 7000;
			case 14:
				return 3062500;
			case 15:
				return 8000;
			case 16:
				return 256000;
			case 17:
				return 336000;
			case 20:
				return 63750;
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * headers must hold at least 12 bytes. Bytes 10 and 11 are a little-endian count, converted to
	 * nanoseconds at 48000 per second: 312 becomes 312 * 1e9 / 48000 = 6500000. The count is
	 * multiplied as a long, so even 65535 * 1e9 fits.
	 */
	public static ArrayList buildCodecHeaders(byte[] headers) {
		int audioPreSkip = (headers[10] & 0xff) | ((headers[11] & 0xff) << 8);
        ArrayList playHeaders = new ArrayList(3);
        // The caller's array is added as is, not copied, so later changes to headers show in the
        // list.
        playHeaders.add(headers);
        long preSkipNs = audioPreSkip * 1000000000L / 48000L;
        ByteBuffer preSkipBuffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs);
        playHeaders.add(preSkipBuffer.array());
        ByteBuffer seekPreRollBuffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L);
        playHeaders.add(seekPreRollBuffer.array());
		return playHeaders;
	}
	
	/**
	 * Files are hashed in list order as one continuous input, so reordering the list changes the
	 * result. An empty list gives the digest of empty input.
	 */
	public static String computeSha256Digest(List files) throws IOException, NoSuchAlgorithmException {
		MessageDigest message = MessageDigest.getInstance("SHA256");
		byte[] buffer = new byte[8192];
		for (File file : (List<File>) files) {
			InputStream fileInputStream = new FileInputStream(file);
			try {
				int read;
				do {
					read = fileInputStream.read(buffer);
					if (read > 0)
						message.update(buffer, 0, read); 
				} while (read != -1);
			} catch (Throwable error) {
				try {
					fileInputStream.close();
				} catch (Throwable closeError) {
					core.Throwables.addSuppressed(error, closeError);
				}
				throw error;
			}
			fileInputStream.close();
		}
		return Base64.encodeToString(message.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
	}
	
	/**
	 * An exception is never added as suppressed to itself.
	 */
	public static final void addSuppressedException(Throwable error, Throwable exception) {
		checks.ParamChecks.checkNotNull(error, "<this>");
		checks.ParamChecks.checkNotNull(exception, "exception");
		if (error != exception)
			platform.PlatformSupport.INSTANCE.addSuppressed(error, exception);
	}

	/**
	 * Little-endian: {0x34, 0x12} at off gives 0x1234. Needs off + 1 < data.length.
	 */
	public static int readUnsignedShort(int off, byte[] data) {
        return ((data[off + 1] & 0xFF) << 8) | (data[off] & 0xFF);
    }

	/**
	 * States 4 and 5 can only stay as they are. State 6 may only stay or move to 5. State 3 may
	 * not go to 1, 2, 7 or 8, and state 2 may not go to 1 or 8. Staying in the same state and
	 * leaving any other state is never blocked.
	 */
	public static boolean isTransitionBlocked(int oldState, int newState) {
		if (oldState == 5 && newState != 5) {
			return true;
		}
		if (oldState == 6 && newState != 6 && newState != 5) {
			return true;
		}
		if (oldState == 4 && newState != 4) {
			return true;
		}
		if (oldState == 3 && (newState == 2 || newState == 7 || newState == 1 || newState == 8)) {
			return true;
		}
		return oldState == 2 && (newState == 1 || newState == 8);
	}
	
	public static boolean isSupportedFormat(int format) {
        return (format == 2 || format == 7 || format == 3);
    }
	
	/**
	 * A member of scope with the called name takes precedence and must be a function, otherwise this throws.
	 * hasOwnProperty is handled only when scope has no member of that name. The argument count is
	 * checked before args.get(0).
	 */
	public static com.google.android.gms.internal.measurement.n_2 evaluateFunctionCall(com.google.android.gms.internal.measurement.j_2 scope, com.google.android.gms.internal.measurement.r_2 call, script.ScriptEnvironment environment, ArrayList args) {
		String name = call.p;
		if (scope.V(name)) {
			com.google.android.gms.internal.measurement.n_2 value = scope.o0(name);
			if (value instanceof com.google.android.gms.internal.measurement.h) {
				return ((com.google.android.gms.internal.measurement.h) value).a(environment, args);
			}
			throw new IllegalArgumentException(String.format("%s is not a function", name));
		}
		if ("hasOwnProperty".equals(name)) {
			t4_2.h("hasOwnProperty", 1, args);
			return scope.V(environment.evaluate(((com.google.android.gms.internal.measurement.n_2) args.get(0))).h()) ? com.google.android.gms.internal.measurement.n_2.k : com.google.android.gms.internal.measurement.n_2.l;
		}
		throw new IllegalArgumentException(String.format("Object has no function %s", name));
	}
	
	@Override
	public void put(Key key, DiskCache.Writer writer) {
	}

	@Override
	public void delete(Key key) {
	}

	@Override
	public void clear() {
	}

	@Override
	public Object getSignatureInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException
	{
		// A null provider falls back to the default provider search.
		if (provider == null)
			return Signature.getInstance(algorithm);
		else
			return Signature.getInstance(algorithm, provider);
	}

	@Override
	public File get(Key key) {
		return null;
	}

	@Override
	public EncodeStrategy getEncodeStrategy(Options options) {
		return EncodeStrategy.SOURCE;
	}

	/**
	 * An IOException returns false instead of throwing. The warning is logged only when the tag is
	 * loggable at WARN level.
	 */
	@Override
	public boolean encode(Resource<GifDrawable> resource, File file, Options options) {
		GifDrawable drawable = resource.get();
		try {
			ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
			return true;
		}
		catch(IOException e) {
			if(Log.isLoggable("GifEncoder", Log.WARN)) {
				Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
			}

			return false;
		}
	}

	@Override
	public Object getConfigValue() {
		return qb.q.a().i();
	}

	@Override
	public void e(Object resource) {
		((ui0) resource).r();
	}

	@Override
	public void b(y4_2 event) {
	}
}
