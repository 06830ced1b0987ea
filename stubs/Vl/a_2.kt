// Stand-in for joda-time's Chronology under its shortened name.
package Vl

typealias a_2 = org.joda.time.Chronology
