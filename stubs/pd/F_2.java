// Stand-in for the measurement library's Supplier interface (zza gives the value).
package pd;

public interface F_2 {
    Object zza();
}
