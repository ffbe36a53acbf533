/*
 * Numeric codes of the Java Virtual Machine Profiler Interface (JVMPI): event types, call results,
 * thread status bits, thread priorities, object type tags, monitor kinds, GC root kinds, heap-dump
 * record kinds and dump levels. The interface holds constants only. PerfConstants extends it, so
 * the parser reaches these values through PerfConstants names. The parser compares the event
 * numbers against the first payload byte of each message, which it reads as an unsigned byte, so
 * only values 0 to 255 can match.
 */
package com.ibm.ejet.perf;

public interface JvmpiConstants {

    /**
     * Event numbers 1 to 8 are one group and the next group restarts at 33. A table indexed by
     * event number therefore needs JVMPI_MAX_EVENT_TYPE_VAL + 1 slots and has a gap from 9 to 32.
     */
    public static final int JVMPI_EVENT_METHOD_ENTRY = 1;
    public static final int JVMPI_EVENT_METHOD_ENTRY2 = 2;
    public static final int JVMPI_EVENT_METHOD_EXIT = 3;
    public static final int JVMPI_EVENT_OBJECT_ALLOC = 4;
    public static final int JVMPI_EVENT_OBJECT_FREE = 5;
    public static final int JVMPI_EVENT_OBJECT_MOVE = 6;
    public static final int JVMPI_EVENT_COMPILED_METHOD_LOAD = 7;
    public static final int JVMPI_EVENT_COMPILED_METHOD_UNLOAD = 8;
    public static final int JVMPI_EVENT_THREAD_START = 33;
    public static final int JVMPI_EVENT_THREAD_END = 34;
    public static final int JVMPI_EVENT_CLASS_LOAD_HOOK = 35;
    public static final int JVMPI_EVENT_UNUSED_36 = 36;
    public static final int JVMPI_EVENT_HEAP_DUMP = 37;
    public static final int JVMPI_EVENT_JNI_GLOBALREF_ALLOC = 38;
    public static final int JVMPI_EVENT_JNI_GLOBALREF_FREE = 39;
    public static final int JVMPI_EVENT_JNI_WEAK_GLOBALREF_ALLOC = 40;
    public static final int JVMPI_EVENT_JNI_WEAK_GLOBALREF_FREE = 41;
    public static final int JVMPI_EVENT_CLASS_LOAD = 42;
    public static final int JVMPI_EVENT_CLASS_UNLOAD = 43;
    public static final int JVMPI_EVENT_DATA_DUMP_REQUEST = 44;
    public static final int JVMPI_EVENT_DATA_RESET_REQUEST = 45;
    public static final int JVMPI_EVENT_JVM_INIT_DONE = 46;
    public static final int JVMPI_EVENT_JVM_SHUT_DOWN = 47;
    public static final int JVMPI_EVENT_ARENA_NEW = 48;
    public static final int JVMPI_EVENT_ARENA_DELETE = 49;
    public static final int JVMPI_EVENT_OBJECT_DUMP = 50;
    public static final int JVMPI_EVENT_RAW_MONITOR_CONTENDED_ENTER = 51;
    public static final int JVMPI_EVENT_RAW_MONITOR_CONTENDED_ENTERED = 52;
    public static final int JVMPI_EVENT_RAW_MONITOR_CONTENDED_EXIT = 53;
    public static final int JVMPI_EVENT_MONITOR_CONTENDED_ENTER = 54;
    public static final int JVMPI_EVENT_MONITOR_CONTENDED_ENTERED = 55;
    public static final int JVMPI_EVENT_MONITOR_CONTENDED_EXIT = 56;
    public static final int JVMPI_EVENT_MONITOR_WAIT = 57;
    public static final int JVMPI_EVENT_MONITOR_WAITED = 58;
    public static final int JVMPI_EVENT_MONITOR_DUMP = 59;
    public static final int JVMPI_EVENT_GC_START = 60;
    public static final int JVMPI_EVENT_GC_FINISH = 61;
    /**
     * Equals 61, the highest event number defined here; it follows GC_FINISH, so adding a higher
     * event means moving this alias.
     */
    public static final int JVMPI_MAX_EVENT_TYPE_VAL = JVMPI_EVENT_GC_FINISH;

    /**
     * A single bit, 0x10000000, far above every event number (at most 61), so combining it with an
     * event number leaves that number recoverable by masking.
     */
    public static final int JVMPI_REQUESTED_EVENT = 0x10000000;

    /**
     * Result codes: 0 for success, 1 for not available, and -1 for failure, below.
     */
    public static final int JVMPI_SUCCESS = 0;
    public static final int JVMPI_NOT_AVAILABLE = 1;

    public static final int JVMPI_FAIL = -1;

    /**
     * The status flags are distinct bits (0x8000 and 0x4000), so both can be set in one status
     * word and tested with a mask.
     */
    public static final int JVMPI_THREAD_SUSPENDED = 0x8000;
    public static final int JVMPI_THREAD_INTERRUPTED = 0x4000;

    /**
     * Priorities span 1 to 10, with 5 as the default.
     */
    public static final int JVMPI_MINIMUM_PRIORITY = 1;
    public static final int JVMPI_MAXIMUM_PRIORITY = 10;
    public static final int JVMPI_NORMAL_PRIORITY = 5;

    /**
     * Type tags for objects and array elements; 1 and 3 are not assigned here.
     */
    public static final int JVMPI_NORMAL_OBJECT = 0;
    public static final int JVMPI_CLASS = 2;
    public static final int JVMPI_BOOLEAN = 4;
    public static final int JVMPI_CHAR = 5;
    public static final int JVMPI_FLOAT = 6;
    public static final int JVMPI_DOUBLE = 7;
    public static final int JVMPI_BYTE = 8;
    public static final int JVMPI_SHORT = 9;
    public static final int JVMPI_INT = 10;
    public static final int JVMPI_LONG = 11;
    /**
     * Equals 12, one more than the largest tag (JVMPI_LONG = 11), so an array of this length can
     * be indexed by any tag.
     */
    public static final int JVMPI_MAX = JVMPI_LONG + 1;

    public static final int JVMPI_MONITOR_JAVA = 1;
    public static final int JVMPI_MONITOR_RAW = 2;

    /**
     * 255, set apart from the numbered root kinds 1 to 8 that follow.
     */
    public static final int JVMPI_GC_ROOT_UNKNOWN = 0xFF;

    public static final int JVMPI_GC_ROOT_JNI_GLOBAL = 1;
    public static final int JVMPI_GC_ROOT_JNI_LOCAL = 2;
    public static final int JVMPI_GC_ROOT_JAVA_FRAME = 3;
    public static final int JVMPI_GC_ROOT_NATIVE_STACK = 4;
    public static final int JVMPI_GC_ROOT_STICKY_CLASS = 5;
    public static final int JVMPI_GC_ROOT_THREAD_BLOCK = 6;
    public static final int JVMPI_GC_ROOT_MONITOR_USED = 7;
    public static final int JVMPI_GC_ROOT_THREAD_OBJ = 8;

    /**
     * Heap-dump record kinds run from 0x20 to 0x23, clear of the root kinds above.
     */
    public static final int JVMPI_GC_CLASS_DUMP = 0x20;
    public static final int JVMPI_GC_INSTANCE_DUMP = 0x21;
    public static final int JVMPI_GC_OBJ_ARRAY_DUMP = 0x22;
    public static final int JVMPI_GC_PRIM_ARRAY_DUMP = 0x23;

    /**
     * Levels 0, 1 and 2, each derived from level 0.
     */
    public static final int JVMPI_DUMP_LEVEL_0 = 0;
    public static final int JVMPI_DUMP_LEVEL_1 = JVMPI_DUMP_LEVEL_0 + 1;
    public static final int JVMPI_DUMP_LEVEL_2 = JVMPI_DUMP_LEVEL_0 + 2;

}
