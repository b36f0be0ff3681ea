/*
 * Lays out a calculator keypad in Compose as one column of five rows, each holding four
 * M3CalculatorButton calls that request a width of 75 dp. Data goes one way only: each button
 * receives its key string through keyValue, a width modifier and an onButtonPress lambda. The
 * composable takes no parameters and keeps no state of its own.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import `in`.co.obtato.composables.M3CalculatorButton

@Composable
fun JCSimpleCalculator() {
    // Rows stack top to bottom in the order they are written, and each row is aligned to the
    // column's start edge.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // First row holds 7, 8, 9 and %. Arrangement.Start packs the buttons against the start
        // edge with no spacing added between them.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // btnWidth is a Float local to this row's scope, and .dp turns 75f into 75 dp per
            // button, so four buttons make a row of 4 × 75 = 300 dp. Every row declares its own
            // copy, so a width change must be made in all five rows.
            val btnWidth = 75f
            // Buttons appear left to right in call order, so moving a call moves that key within
            // its row.
            M3CalculatorButton(
                keyValue = "7",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "8",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "9",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "%",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )
        }

        // Second row holds 4, 5, 6 and x, with the same arrangement and width as the first row.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val btnWidth = 75f
            M3CalculatorButton(
                keyValue = "4",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "5",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "6",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "x",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )
        }

        // Third row holds 1, 2, 3 and -.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val btnWidth = 75f
            M3CalculatorButton(
                keyValue = "1",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "2",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "3",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "-",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )
        }

        // Fourth row holds ., 0, B and +.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val btnWidth = 75f
            M3CalculatorButton(
                keyValue = ".",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "0",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "B",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "+",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )
        }

        // Last row holds CE, M+, MR and =. Buttons in the same position line up across rows
        // because all widths are equal, so = sits under +, -, x and %.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val btnWidth = 75f
            M3CalculatorButton(
                keyValue = "CE",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "M+",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "MR",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )

            M3CalculatorButton(
                keyValue = "=",
                modifier = Modifier.width(btnWidth.dp),
                onButtonPress = {  }
            )
        }
    }
}
