// Stand-in for the ad SDK's holder of its shared client factory.
package w2;

public class xl {
    public static final xl f = new xl();
    public final vl b = new vl();
}
