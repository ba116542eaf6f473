/* Stand-in for the player engine's library (libruffle): it reports each call on stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_cyou_joiplay_runtime_ruffle_MainActivity_nativeInit(JNIEnv *env, jclass cls) {
    fprintf(stderr, "engine: nativeInit\n");
}

JNIEXPORT void JNICALL Java_cyou_joiplay_runtime_ruffle_MainActivity_keyDown(JNIEnv *env, jclass cls, jbyte device, jchar chr) {
    fprintf(stderr, "engine: keyDown device=%d chr=%d\n", device, chr);
}

JNIEXPORT void JNICALL Java_cyou_joiplay_runtime_ruffle_MainActivity_keyUp(JNIEnv *env, jclass cls, jbyte device, jchar chr) {
    fprintf(stderr, "engine: keyUp device=%d chr=%d\n", device, chr);
}
