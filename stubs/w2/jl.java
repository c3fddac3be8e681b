// Stand-in for the ad SDK's ad size of an app-open ad.
package w2;

public class jl {
    public static jl c() {
        return new jl();
    }
}
