/*
 * Stand-in for the native Icarus engine and the libraries packed with it (gnustl_shared, curl,
 * freeimage, freetype, poco, javascriptcore, openal), which can't be had. The build compiles this
 * file into lib<name>.so once for each name, with <name> defined. Only the engine,
 * libicarusframework.so, holds anything: GameActivity's two native methods, which report what
 * they receive through android.util.Log. The others are empty.
 */
#ifdef icarusframework
#include <jni.h>

static void engine_log(JNIEnv *env, const char *what, jstring value)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	jstring tag = (*env)->NewStringUTF(env, "Icarus");
	jstring head = (*env)->NewStringUTF(env, what);
	jclass string = (*env)->FindClass(env, "java/lang/String");
	jmethodID concat = (*env)->GetMethodID(env, string, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
	jobject line = (*env)->CallObjectMethod(env, head, concat, value);
	(*env)->CallStaticIntMethod(env, log, info, tag, line);
}

JNIEXPORT void JNICALL Java_com_fenmetor_runapp_GameActivity_setKeyboardState(JNIEnv *env, jobject activity, jboolean visible)
{
	engine_log(env, "setKeyboardState ", (*env)->NewStringUTF(env, visible ? "true" : "false"));
}

JNIEXPORT void JNICALL Java_com_fenmetor_runapp_GameActivity_inputChanged(JNIEnv *env, jobject activity, jstring newString)
{
	engine_log(env, "inputChanged ", newString);
}
#endif
