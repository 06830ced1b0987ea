/*
 * Fixes the generic view holder factory's type to FeedViewHolder for feed lists.
 */
package app.feedfactory

import app.feedui.FeedViewHolder

typealias ViewHolderFactory = factories.ViewHolderFactory<FeedViewHolder>
