/* Stand-in for libadspd-jni-xmcs: the natives of AudioDspControl over libadspd. Each request is
 * answered through the matching handle* callback. The noise level is read, at each estimate, from
 * the Java property adspd.noise_db, else the environment variable ADSPD_NOISE_DB. */
#include <errno.h>
#include <jni.h>
#include <stdarg.h>
#include <stdlib.h>

int adspd_connect(void);
void adspd_disconnect(void);
const char *adspd_version(void);
int adspd_platform(void);
int adspd_ctrl(int action);
int adspd_set_path(int path);
int adspd_mod(int connected, int tuning);
int adspd_recognition(int action);
int adspd_status(int offset, int *value);
int adspd_noise(const char *level, int *db);

#define JNI(name) JNICALL Java_com_motorola_marleyenrollmentservice_service_AudioDspControl_##name

static void callback(JNIEnv *env, jobject self, const char *name, const char *sig, ...)
{
    va_list args;
    jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, self), name, sig);
    if (method == NULL) return;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, self, method, args);
    va_end(args);
}

JNIEXPORT void JNI(nativeInit)(JNIEnv *env, jobject self) { adspd_disconnect(); }

JNIEXPORT void JNI(nativeDestroy)(JNIEnv *env, jobject self) { adspd_disconnect(); }

JNIEXPORT jint JNI(nativeConnect)(JNIEnv *env, jobject self) { return adspd_connect(); }

JNIEXPORT void JNI(nativeDisconnect)(JNIEnv *env, jobject self) { adspd_disconnect(); }

JNIEXPORT jint JNI(nativeDspCtrl)(JNIEnv *env, jobject self, jint action)
{
    int status = adspd_ctrl(action);
    if (status == 0) callback(env, self, "handleDspCtrl", "(I)V", status);
    return status;
}

JNIEXPORT jint JNI(nativeDspVersion)(JNIEnv *env, jobject self)
{
    callback(env, self, "handleDspVersion", "(ILjava/lang/String;)V", 0, (*env)->NewStringUTF(env, adspd_version()));
    return 0;
}

JNIEXPORT jint JNI(nativePlatformVersion)(JNIEnv *env, jobject self)
{
    callback(env, self, "handlePlatformVersion", "(II)V", 0, adspd_platform());
    return 0;
}

JNIEXPORT jint JNI(nativeGetDspStatus)(JNIEnv *env, jobject self, jint offset)
{
    int value = 0, status = adspd_status(offset, &value);
    if (status == 0) callback(env, self, "handleDspStatus", "(II)V", status, value);
    return status;
}

static const char *given_level(JNIEnv *env, jstring *property)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    *property = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, "adspd.noise_db"));
    return *property ? (*env)->GetStringUTFChars(env, *property, NULL) : getenv("ADSPD_NOISE_DB");
}

JNIEXPORT jint JNI(nativeGetNoiseEstimate)(JNIEnv *env, jobject self)
{
    jstring property;
    const char *level = given_level(env, &property);
    int db = 0, status = adspd_noise(level, &db);
    if (property) (*env)->ReleaseStringUTFChars(env, property, level);
    if (status == 0) {
        jshortArray dbs = (*env)->NewShortArray(env, 1);
        jshort one = (jshort) db;
        (*env)->SetShortArrayRegion(env, dbs, 0, 1, &one);
        callback(env, self, "handleNoiseEstimateComplete", "(III[S)V", 0, 0, db, dbs);
    }
    return status;
}

JNIEXPORT jint JNI(nativeModConnected)(JNIEnv *env, jobject self, jint connected, jint tuning)
{
    int status = adspd_mod(connected, tuning);
    if (status == 0) callback(env, self, "handleModConnect", "(I)V", status);
    return status;
}

JNIEXPORT jint JNI(nativeRecognitionCtrl)(JNIEnv *env, jobject self, jint action, jint flags)
{
    int status = adspd_recognition(action);
    if (status == 0) callback(env, self, "handleRecognitionCtrl", "(I)V", status);
    return status;
}

JNIEXPORT jint JNI(nativeSetDspPath)(JNIEnv *env, jobject self, jint path)
{
    int status = adspd_set_path(path);
    if (status == 0) callback(env, self, "handleHotwordPath", "(I)V", status);
    return status;
}

/* The stand-in neither classifies noise into modes nor buffers audio. */
JNIEXPORT jint JNI(nativeModeTimes)(JNIEnv *env, jobject self) { return -ENOSYS; }

JNIEXPORT jint JNI(nativeRequestAudioDelay)(JNIEnv *env, jobject self, jint type) { return -ENOSYS; }
