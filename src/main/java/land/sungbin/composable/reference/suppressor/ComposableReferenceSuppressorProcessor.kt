/*
 * Declares the command-line side of a Kotlin compiler plugin that takes no options; AutoService
 * lists it as a CommandLineProcessor service so the compiler can discover it.
 */
package land.sungbin.composable.reference.suppressor

import com.google.auto.service.AutoService
import org.jetbrains.kotlin.compiler.plugin.CliOption
import org.jetbrains.kotlin.compiler.plugin.CommandLineProcessor
import org.jetbrains.kotlin.config.CompilerConfiguration

@AutoService(CommandLineProcessor::class)
class ComposableReferenceSuppressorProcessor : CommandLineProcessor {
  /**
   * The compiler uses this id to route command-line options to this processor.
   */
  override val pluginId: String = "com.example.composable.reference.suppressor"
  /**
   * No options are declared, so processOption has nothing to handle and ignores every call.
   */
  override val pluginOptions: List<CliOption> = emptyList()
  override fun processOption(
    option: CliOption,
    value: String,
    configuration: CompilerConfiguration
  ) = Unit
}
