// Stand-in for a date-time library's Instant: whole epoch seconds and the nanoseconds within the second.
package Dk;

public final class f_2 {
    public final long epochSeconds;
    public final int nanosecondsOfSecond;

    private f_2(long epochSeconds, int nanosecondsOfSecond) {
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    public static final class a_2 {
        private a_2() {
        }

        public static f_2 b(int nanosecondsOfSecond, long epochSeconds) {
            if (nanosecondsOfSecond < 0 || nanosecondsOfSecond >= 1_000_000_000) {
                throw new IllegalArgumentException("Nanoseconds out of range: " + nanosecondsOfSecond);
            }
            return new f_2(epochSeconds, nanosecondsOfSecond);
        }
    }
}
