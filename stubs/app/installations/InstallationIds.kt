// Stand-in name for the Firebase Installations API under the app.installations package.
package app.installations

typealias InstallationIds = installations.InstallationIds
