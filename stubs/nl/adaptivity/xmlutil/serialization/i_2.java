// Stand-in for xmlutil's XmlConfig under a shortened name: its builder keeps the policy.
package nl.adaptivity.xmlutil.serialization;

public class i_2 {
    public static class a_2 {
        public b policy;

        public void e(b policy) {
            this.policy = policy;
        }
    }
}
