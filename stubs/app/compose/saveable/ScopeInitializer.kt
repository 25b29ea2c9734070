// Hands on to Arrangement.spacedBy (see s.g_2): a spaced arrangement from a Dp value.
package app.compose.saveable

class ScopeInitializer(space: Float) : s.g_2(space)
