/*
 * Gradle plugin that wires the suppressor into a build. It first adds the Compose development
 * Maven repository, then puts the compiler-plugin artifact on the Kotlin compiler plugin
 * classpath.
 */
package plugin

import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.kotlin.dsl.dependencies
import org.gradle.kotlin.dsl.maven
import org.gradle.kotlin.dsl.repositories

class ComposableReferenceSuppressorPlugin : Plugin<Project> {
  override fun apply(project: Project): Unit = with(project) {
    repositories {
      maven(uri("https://maven.pkg.jetbrains.space/public/p/compose/dev"))
    }
    dependencies {
      // Fails with an unknown-configuration error if this configuration does not exist yet.
      add(
        "kotlinCompilerPluginClasspath",
        "com.example:composable.reference.suppressor.plugin:${Versions.ComposableReferenceSuppressor}"
      )
    }
  }
}
