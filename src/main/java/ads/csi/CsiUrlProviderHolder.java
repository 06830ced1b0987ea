package ads.csi;

/** Holds the shared {@link CsiUrlProvider}. */
public final class CsiUrlProviderHolder {
  /**
   * One shared provider; it holds no state of its own.
   */
  public static final CsiUrlProvider provider = new CsiUrlProvider();
}
