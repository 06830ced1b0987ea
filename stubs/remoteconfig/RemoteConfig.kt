// Stands for FirebaseRemoteConfig under the name the analytics code imports: the one remote config client.
package remoteconfig

typealias RemoteConfig = configs.RemoteConfigClient
