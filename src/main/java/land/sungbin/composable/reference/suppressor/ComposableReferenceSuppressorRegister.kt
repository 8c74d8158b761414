/*
 * Hooks the plugin into compilation: the compiler discovers this registrar through its AutoService
 * entry and calls it for each project.
 */
package land.sungbin.composable.reference.suppressor

import com.google.auto.service.AutoService
import org.jetbrains.kotlin.com.intellij.mock.MockProject
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar
import org.jetbrains.kotlin.config.CompilerConfiguration

@AutoService(ComponentRegistrar::class)
class ComposableReferenceSuppressorRegister : ComponentRegistrar {
  override fun registerProjectComponents(
    project: MockProject,
    configuration: CompilerConfiguration
  ) {
    // Registers a fresh suppressor on the diagnostic-suppressor extension point, passing the
    // project as the second argument.
    ComposeDiagnosticSuppressor.registerExtension(project, ComposeDiagnosticSuppressor())
  }
}
