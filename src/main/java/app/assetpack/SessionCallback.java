/*
 * Receives session events: chunks, progress, metadata, pack names, completion and errors;
 * onChunkRange and onMetadata return a PendingTask.
 */
package app.assetpack;

import java.util.HashMap;
import java.util.List;

public interface SessionCallback {
    void onChunk(int fileDescriptor, int sessionId, String moduleName, String sliceId);
    tasks.PendingTask onChunkRange(int fileDescriptor, int sessionId, String moduleName, String sliceId);
    void onDone();
    void onError(int errorCode, String description);
    tasks.PendingTask onMetadata(HashMap extras);
    void onNames(List<String> assetPackNames);
    void onProgress(int fileDescriptor);
}
