// Stand-in for the code protector's class initialisers: the bodies they bound are Java now.
package stub0.hidden;

public final class Hidden0 {
    public static void special_clinit_2_00(Class<?> cls) {
    }

    public static void special_clinit_3_70(Class<?> cls) {
    }
}
