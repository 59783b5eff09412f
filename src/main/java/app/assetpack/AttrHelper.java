/*
 * Groups small helpers: two attribute-id arrays, a walk up coroutine caller frames, a
 * Binder-to-service conversion, a PackSettings provider and a case-folding char comparison. The
 * methods share no state with one another.
 */
package app.assetpack;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.measurement.fa;
import com.jaibhim_shayari_wishes_greetings.R;

public class AttrHelper implements core.BinderConverter, core.ValueProvider, config.ValueSupplier {
	public static final AttrHelper PRIMARY = new AttrHelper();
	public static final AttrHelper SECONDARY_INSTANCE = new AttrHelper();

	public static final int[] KEYLINE_ATTRS = {
		R.attr.keylines,
		R.attr.statusBarBackground
	};
	public static final int[] LAYOUT_ATTRS = {
		android.R.attr.layout_gravity,
		R.attr.layout_anchor,
		R.attr.layout_anchorGravity,
		R.attr.layout_behavior,
		R.attr.layout_dodgeInsetEdges,
		R.attr.layout_insetEdge,
		R.attr.layout_keyline
	};

	/**
	 * Returns null at once unless completion is a StackFrame and the context holds a
	 * DirectResumeMarker entry. The search starts at the caller of completion, so completion
	 * itself is never returned even when it is a ResumedCoroutine.
	 */
	public static final coroutines.ResumedCoroutine findResumedCaller(continuation.Resumable completion, continuation.ExecutionContext context) {
		if(!(completion instanceof frames.StackFrame)) {
			return null;
		}

		if(context.get(coroutines.DirectResumeMarker.KEY) == null) {
			return null;
		}

		// Walks up the caller frames until a scheduled frame ends the search.
		frames.StackFrame frame = (frames.StackFrame) completion;
		coroutines.ResumedCoroutine result;
		while(true) {
			// A ScheduledCoroutine, including completion itself, ends the walk with null, as does
			// running out of callers.
			if(!(frame instanceof coroutines.ScheduledCoroutine)) {
				frame = frame.callerFrame();
				if(frame != null) {
					if(frame instanceof coroutines.ResumedCoroutine) {
						result = (coroutines.ResumedCoroutine) frame;
						break;
					}
					continue;
				}
			}
			result = null;
			break;
		}

		return result;
	}

	@Override
	public Object get() {
		return new PackSettings();
	}

	@Override
	public Object getConfigValue() {
		return fa.q.a().o();
	}

	@Override
	public Object asInterface(IBinder binder) {
		core.AssetModuleApi service;
		if(binder == null) {
			service = null;
		}
		else {
			// A service in the same process is returned as is; any other binder is wrapped in an
			// AssetModuleApiProxy. A null binder gives null.
			IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
			if(localInterface instanceof core.AssetModuleApi) {
				service = (core.AssetModuleApi) localInterface;
			}
			else {
				service = new core.AssetModuleApiProxy(binder);
			}
		}

		return service;
	}
	
	public static final boolean equalsIgnoreCase(char first, char second, boolean ignoreCase) {
        if(first == second) {
            return true;
        }

        if(!ignoreCase) {
            return false;
        }

        // Comparing the lowercase forms of the uppercased chars as well catches characters whose
        // uppercase forms differ but whose lowercase forms agree. Example: 'a' and 'A' already
        // match at the uppercase step.
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
	}
}
