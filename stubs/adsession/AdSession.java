// Stand-in for OMID's ad session: its state publisher.
package adsession;

import Eg.f_2;

public class AdSession extends f_2 {
    public final AdSessionStatePublisher publisher;

    public AdSession(Object owner, AdSessionStatePublisher publisher) {
        super(owner);
        this.publisher = publisher;
    }
}
