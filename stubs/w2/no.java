// Stand-in for the ad SDK's native loader settings: the listeners its loads report to.
package w2;

public class no {
    public a00 loadedListener;
    public bl adListener;
}
