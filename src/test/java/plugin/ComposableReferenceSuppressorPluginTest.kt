/*
 * Applies the plugin to an in-memory Gradle project and checks that it adds only the Compose dev
 * Maven repository and one dependency on the compiler-plugin artifact.
 */
package plugin

import java.net.URI
import org.gradle.api.artifacts.repositories.MavenArtifactRepository
import org.gradle.testfixtures.ProjectBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposableReferenceSuppressorPluginTest {
  @Test fun addsComposeRepositoryAndCompilerPlugin() {
    val project = ProjectBuilder.builder().build()
    // The plugin's dependency is read back from this configuration, so it is created before the
    // plugin is applied.
    val classpath = project.configurations.create("kotlinCompilerPluginClasspath")
    project.plugins.apply(ComposableReferenceSuppressorPlugin::class.java)
    assertEquals(
      listOf(URI("https://maven.pkg.jetbrains.space/public/p/compose/dev")),
      project.repositories.map { (it as MavenArtifactRepository).url }
    )
    assertEquals(
      listOf("com.example:composable.reference.suppressor.plugin:1.0.0"),
      classpath.dependencies.map { "${it.group}:${it.name}:${it.version}" }
    )
  }
}
