/*
 * Gives config.ConfigProvider a name in the app.config package.
 */
package app.config

typealias ConfigProvider = config.ConfigProvider
