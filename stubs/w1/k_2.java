// Stand-in for the ad SDK's load error.
package w1;

public class k_2 {
}
