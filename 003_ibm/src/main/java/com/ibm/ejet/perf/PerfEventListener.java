/*
 * Callbacks that PerfEventParser invokes, one per decoded message kind. Ids and sizes arrive as
 * signed 32-bit values and timestamps as 64-bit values, both read big-endian from the stream. The
 * parser holds two listeners: the event listener is offered every message, while the VM listener
 * receives only snapshot start and stop, JVM init done and shutdown. Snapshot and class-unload
 * messages arrive as event objects that decode their own payload; the other kinds arrive as plain
 * arguments.
 */
package com.ibm.ejet.perf;

import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.ejet.perf.event.SnapshotStartEvent;
import com.ibm.ejet.perf.event.SnapshotStopEvent;

public interface PerfEventListener {

    /**
     * type comes from one unsigned byte in the message, so it ranges from 0 to 255.
     */
    public void handleAlloc(int threadEnvId, int classId, int objectId,
            int dataSize, int type, long timestamp);

    public void handleClassLoad(int classId, String className,
            int threadEnvId, long timestamp);
    
    public void handleEvent(ClassUnloadEvent env);
    
    public void handleJvmInitDone(long timestamp);
    
    public void handleJvmShutdown(long timestamp);
    
    public void handleEvent(SnapshotStartEvent env);
    
    public void handleEvent(SnapshotStopEvent env);

    public void handleGcFinish(int usedObjects, int usedObjectSpace,
            int totalObjectSpace, long timestamp);

    public void handleGcStart(long timestamp);
    
    public void handleMethodEntry(int threadEnvId, int methodId, int classId, long timestamp);

    public void handleMethodExit(int threadEnvId, int methodId, long timestamp);

    public void handleMethodLoad(int methodId, String methodName,
            String methodSignature, int classId, int threadEnvId,
            long timestamp);

    public void handleObjectFree(int objectId, long timestamp);

    public void handleObjectMove(int oldObjectId, int newObjectId, long timestamp);

    public void handleThreadEnd(int threadEnvId, int threadId, long timestamp);

    public void handleThreadStart(int threadEnvId, int threadId,
            String threadName, long timestamp);
    
    /**
     * Called only for a timestamp payload of exactly 8 bytes.
     */
    public void handleTimestamp(long timestamp);
    
}
