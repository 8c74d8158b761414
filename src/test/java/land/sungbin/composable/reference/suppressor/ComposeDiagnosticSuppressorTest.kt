/*
 * Runs the Kotlin JVM compiler in-process on a generated Main.kt to check that the suppressor
 * plugin lets a reference to a @Composable function compile, while other Compose errors still
 * fail. Each test passes plugin classes to compile, which returns the exit code and the captured
 * compiler messages.
 */
package land.sungbin.composable.reference.suppressor

import androidx.compose.compiler.plugins.kotlin.ComposeErrors
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.nio.file.Files
import org.jetbrains.kotlin.cli.common.ExitCode
import org.jetbrains.kotlin.cli.jvm.K2JVMCompiler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ComposeDiagnosticSuppressorTest {
  private val compose = ComposeErrors::class.java
  private val suppressor = ComposeDiagnosticSuppressor::class.java

  private fun compile(main: String, vararg plugins: Class<*>): Pair<ExitCode, String> {
    val dir = Files.createTempDirectory("compile").toFile()
    val source = File(dir, "Main.kt")
    // Every source declares Greeting as a @Composable, so each test's main only holds the code
    // under test.
    source.writeText(
      "import androidx.compose.runtime.Composable\n@Composable fun Greeting(name: String) {}\n$main"
    )
    val output = ByteArrayOutputStream()
    // The code source location of each class is its jar or class folder, which becomes one
    // -Xplugin argument.
    val paths = plugins.map { "-Xplugin=" + File(it.protectionDomain.codeSource.location.toURI()) }
    // Passing the test's own classpath gives the compiled source the same libraries, including the
    // Composable annotation.
    val classpath = System.getProperty("java.class.path")
    val exitCode = K2JVMCompiler()
      .exec(PrintStream(output), *paths.toTypedArray(), "-cp", classpath, "-d", "$dir", "$source")
    return exitCode to output.toString()
  }

  @Test fun referenceToComposableCompilesOnlyWithSuppressor() {
    val main = "fun main() = println(::Greeting.name)"
    val (exitCode, errors) = compile(main, compose)
    assertEquals(ExitCode.COMPILATION_ERROR, exitCode)
    assertTrue(errors, errors.contains("References of @Composable functions"))
    // The same source, with only the suppressor added, now compiles.
    assertEquals(ExitCode.OK, compile(main, compose, suppressor).first)
  }

  @Test fun otherComposeErrorsStay() {
    // Calling a composable from plain main is a different Compose error, which must still be
    // reported.
    val (exitCode, errors) = compile("fun main() = Greeting(\"x\")", compose, suppressor)
    assertEquals(ExitCode.COMPILATION_ERROR, exitCode)
    assertTrue(errors, errors.contains("@Composable invocations can only happen"))
  }
}
