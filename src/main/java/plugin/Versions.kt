/*
 * Version constant the Gradle plugin puts into the compiler-plugin dependency coordinate.
 */
package plugin

object Versions {
  const val ComposableReferenceSuppressor = "1.0.0"
}
