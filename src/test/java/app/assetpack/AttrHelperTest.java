/*
 * Tests case-optional character comparison, the PRIMARY binder converter, and findResumedCaller's
 * walk up a caller chain. Frame, Resumed and Scheduled build the chains, and MARKED is a context
 * that holds only DirectResumeMarker.KEY.
 */
package app.assetpack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import com.google.android.play.core.assetpacks.AssetModuleService;

import continuation.ExecutionContext;
import coroutines.DirectResumeMarker;
import coroutines.ResumedCoroutine;
import coroutines.ScheduledCoroutine;
import frames.StackFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttrHelperTest {

    @Test
    public void equalsIgnoreCaseComparesCaseOnlyWhenAsked() {
        assertTrue(AttrHelper.equalsIgnoreCase('a', 'a', false));
        assertFalse(AttrHelper.equalsIgnoreCase('a', 'A', false));
        assertTrue(AttrHelper.equalsIgnoreCase('a', 'A', true));
        assertFalse(AttrHelper.equalsIgnoreCase('a', 'b', true));
    }

    @Test
    public void asInterfaceGivesNullLocalServiceOrProxy() {
        // null gives null, and a binder that is itself the local service comes back as is. Any
        // other binder is wrapped in an AssetModuleApiProxy around it.
        assertNull(AttrHelper.PRIMARY.asInterface(null));
        AssetModuleService local = new AssetModuleService();
        assertSame(local, AttrHelper.PRIMARY.asInterface(local));
        Binder remote = new Binder();
        core.AssetModuleApiProxy proxy = (core.AssetModuleApiProxy) AttrHelper.PRIMARY.asInterface(remote);
        assertSame(remote, proxy.asBinder());
    }

    /**
     * A frame with a fixed caller, so it can be passed both as a StackFrame and as a Resumable.
     */
    static class Frame implements StackFrame, continuation.Resumable {
        final StackFrame caller;

        Frame(StackFrame caller) {
            this.caller = caller;
        }

        public StackFrame callerFrame() {
            return caller;
        }
    }

    static class Resumed extends Frame implements ResumedCoroutine {
        Resumed(StackFrame caller) {
            super(caller);
        }
    }

    static class Scheduled extends Frame implements ScheduledCoroutine {
        Scheduled(StackFrame caller) {
            super(caller);
        }
    }

    /**
     * Returns the marker for its own key and null for any other key, which is how a context allows
     * direct resumption in these tests.
     */
    static final ExecutionContext MARKED = key -> key == DirectResumeMarker.KEY ? key : null;

    @Test
    public void findResumedCallerFindsTheResumedCaller() {
        Resumed resumed = new Resumed(null);
        // The search passes two plain frames and returns the first ResumedCoroutine caller.
        assertSame(resumed, AttrHelper.findResumedCaller(new Frame(new Frame(resumed)), MARKED));
    }

    @Test
    public void findResumedCallerGivesNullOtherwise() {
        Resumed resumed = new Resumed(null);
        // A Resumable that is not a StackFrame gives null, and so does a context without the
        // marker.
        assertNull(AttrHelper.findResumedCaller(new continuation.Resumable() {}, MARKED));
        assertNull(AttrHelper.findResumedCaller(new Frame(resumed), key -> null));
        // Only callers are matched, and a scheduled frame ends the search.
        assertNull(AttrHelper.findResumedCaller(resumed, MARKED));
        // A Scheduled frame, whether a caller or the start, stops the search even with a Resumed
        // frame behind it; a chain ending in null also gives null.
        assertNull(AttrHelper.findResumedCaller(new Frame(new Scheduled(resumed)), MARKED));
        assertNull(AttrHelper.findResumedCaller(new Scheduled(resumed), MARKED));
        assertNull(AttrHelper.findResumedCaller(new Frame(new Frame(null)), MARKED));
    }
}
