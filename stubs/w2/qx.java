// Stand-in for the ad SDK's mediation adapter creator.
package w2;

public class qx {
}
