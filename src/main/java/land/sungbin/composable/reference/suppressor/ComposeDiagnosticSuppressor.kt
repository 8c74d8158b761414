/*
 * Hides a single Compose compiler error, the one about references to composable functions, by
 * acting as a Kotlin diagnostic suppressor. The companion's registerExtension adds an instance to
 * the global extension point. The compiler then asks isSuppressed for each diagnostic, and the
 * answer depends only on the diagnostic's factory.
 */
package land.sungbin.composable.reference.suppressor

import androidx.compose.compiler.plugins.kotlin.ComposeErrors
import org.jetbrains.kotlin.com.intellij.openapi.extensions.Extensions
import org.jetbrains.kotlin.com.intellij.openapi.project.Project
import org.jetbrains.kotlin.diagnostics.Diagnostic
import org.jetbrains.kotlin.resolve.BindingContext
import org.jetbrains.kotlin.resolve.diagnostics.DiagnosticSuppressor

open class ComposeDiagnosticSuppressor : DiagnosticSuppressor {
  companion object {
    fun registerExtension(
      project: Project,
      extension: DiagnosticSuppressor
    ) {
      // The extension point lives in the global root area rather than a per-project one.
      Extensions.getRootArea().getExtensionPoint(DiagnosticSuppressor.EP_NAME)
        .registerExtension(extension, project)
    }
  }

  /**
   * The check never reads the binding context, so passing null here gives the same answer as the
   * two-argument overload.
   */
  override fun isSuppressed(diagnostic: Diagnostic) = isSuppressed(diagnostic, null)

  // Only the Compose "composable function reference" error is suppressed
  override fun isSuppressed(diagnostic: Diagnostic, bindingContext: BindingContext?) =
    diagnostic.factory == ComposeErrors.COMPOSABLE_FUNCTION_REFERENCE
}
