// Stand-in name for RxJava's Function under the app.rxfunctions package.
package app.rxfunctions

typealias Mapper = functions.MapFunction
