// Stand-in for the code protector's loader: the method bodies it bound are Java now.
package stub0;

public final class DtcLoader {
    public static void registerNativesForClass(int index, Class<?> cls) {
    }
}
