// Stand-in for joda-time's PeriodType under its shortened name.
package Yl

typealias a_2 = org.joda.time.PeriodType
