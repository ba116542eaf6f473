// Stand-in for the code protector's loader, whose native library bound the activities' method bodies.
// Those bodies are Java now, so it binds nothing.
package stub0;

public final class DtcLoader {
    public static void registerNativesForClass(int index, Class<?> cls) {
    }
}
