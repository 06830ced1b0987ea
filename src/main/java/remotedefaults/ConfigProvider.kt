/*
 * Lets this package name config.ConfigProvider as ConfigProvider.
 */
package remotedefaults

typealias ConfigProvider = config.ConfigProvider
