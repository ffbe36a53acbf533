/*
 * Native echo port for com.ibm.esc.tk.conn.echo.EchoJni: the library it loads as "dkecho"
 * plus the VM library version (libdkecho22.so by default).
 * Each open port keeps the bytes written to it; a read hands them back in order, and returns
 * 0 when nothing is waiting. A bad handle or buffer range throws java.io.IOException.
 *
 * Build (Linux):
 *   gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *       -o libdkecho22.so dkecho.c -lpthread
 * and run java with -Djava.library.path=<folder holding libdkecho22.so>.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

#define MAX_PORTS 16

typedef struct {
	int used;
	jbyte *bytes;
	jint count;
	jint capacity;
} EchoPort;

static EchoPort ports[MAX_PORTS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static void throwIOException(JNIEnv *env, const char *message) {
	jclass exception = (*env)->FindClass(env, "java/io/IOException");
	if (exception != NULL) {
		(*env)->ThrowNew(env, exception, message);
	}
}

/* Answer the open port of the handle, or throw and answer NULL; called with the lock held. */
static EchoPort *portOf(JNIEnv *env, jint handle) {
	if (handle < 0 || handle >= MAX_PORTS || !ports[handle].used) {
		throwIOException(env, "echo port is not open");
		return NULL;
	}
	return &ports[handle];
}

/* Answer true if offset and length lie within the array, else throw. */
static int inRange(JNIEnv *env, jbyteArray data, jint offset, jint length) {
	if (data == NULL) {
		throwIOException(env, "no buffer");
		return 0;
	}
	if (offset < 0 || length < 0 || offset > (*env)->GetArrayLength(env, data) - length) {
		throwIOException(env, "offset or length outside the buffer");
		return 0;
	}
	return 1;
}

JNIEXPORT jint JNICALL Java_com_ibm_esc_tk_conn_echo_EchoJni_nativeOpen(JNIEnv *env, jobject self, jstring name) {
	jint handle;
	pthread_mutex_lock(&lock);
	for (handle = 0; handle < MAX_PORTS; handle++) {
		if (!ports[handle].used) {
			ports[handle].used = 1;
			ports[handle].count = 0;
			pthread_mutex_unlock(&lock);
			return handle;
		}
	}
	pthread_mutex_unlock(&lock);
	throwIOException(env, "too many echo ports open");
	return -1;
}

JNIEXPORT void JNICALL Java_com_ibm_esc_tk_conn_echo_EchoJni_nativeClose(JNIEnv *env, jobject self, jint handle) {
	EchoPort *port;
	pthread_mutex_lock(&lock);
	if ((port = portOf(env, handle)) != NULL) {
		free(port->bytes);
		port->bytes = NULL;
		port->count = 0;
		port->capacity = 0;
		port->used = 0;
	}
	pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_ibm_esc_tk_conn_echo_EchoJni_nativeWrite(JNIEnv *env, jobject self, jint handle, jbyteArray data, jint offset, jint length) {
	EchoPort *port;
	jint written = -1;
	if (!inRange(env, data, offset, length)) {
		return -1;
	}
	pthread_mutex_lock(&lock);
	if ((port = portOf(env, handle)) != NULL) {
		if (port->count + length > port->capacity) {
			jint capacity = (port->count + length) * 2 + 64;
			jbyte *bytes = (jbyte *) realloc(port->bytes, capacity);
			if (bytes == NULL) {
				pthread_mutex_unlock(&lock);
				throwIOException(env, "out of memory");
				return -1;
			}
			port->bytes = bytes;
			port->capacity = capacity;
		}
		(*env)->GetByteArrayRegion(env, data, offset, length, port->bytes + port->count);
		port->count += length;
		written = length;
	}
	pthread_mutex_unlock(&lock);
	return written;
}

JNIEXPORT jint JNICALL Java_com_ibm_esc_tk_conn_echo_EchoJni_nativeRead(JNIEnv *env, jobject self, jint handle, jbyteArray data, jint offset, jint length) {
	EchoPort *port;
	jint count = -1;
	if (!inRange(env, data, offset, length)) {
		return -1;
	}
	pthread_mutex_lock(&lock);
	if ((port = portOf(env, handle)) != NULL) {
		count = (port->count < length) ? port->count : length;
		if (count > 0) {
			(*env)->SetByteArrayRegion(env, data, offset, count, port->bytes);
			port->count -= count;
			memmove(port->bytes, port->bytes + count, port->count);
		}
	}
	pthread_mutex_unlock(&lock);
	return count;
}
