/*
 * Shows a privacy statement screen. It binds the inflated view and writes a fixed address into
 * privacyLink and a long statement text into privacyInfo. It then registers nine click listeners
 * through makeLinks, one on privacyLink and eight on privacyInfo. Each listener opens a web
 * address with an ACTION_VIEW intent, and shows a short toast if no app can handle it. The binding
 * is valid only between onViewCreated and onDestroyView, and the statement text comes from the
 * file-private privacyInfo function.
 */
package at.melvotec.oevlwandroid.ui.privacy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import at.melvotec.oevlwandroid.R
import at.melvotec.oevlwandroid.databinding.FragmentPrivacyBinding
import at.melvotec.oevlwandroid.util.makeLinks

/**
 * The layout-taking Fragment constructor makes Fragment inflate the view, so this class only binds
 * it in onViewCreated and never overrides onCreateView.
 */
class PrivacyFragment : Fragment(R.layout.fragment_privacy) {
    private var _binding: FragmentPrivacyBinding? = null
    /**
     * The non-null getter throws a NullPointerException outside the window where _binding is set,
     * which runs from onViewCreated to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind attaches to the view Fragment already inflated instead of inflating a second copy,
        // so the text set below lands on the views actually on screen.
        _binding = FragmentPrivacyBinding.bind(view)

        // link1 is both the visible text of privacyLink and the string handed to makeLinks with
        // private1. The listener opens its own separate literal, so changing link1 alone does not
        // change the page that opens.
        val link1 = "https://society-a.example/impressum/"
        // Each listener builds a fresh ACTION_VIEW intent on every click, so no intent state is
        // shared between clicks or between the nine listeners.
        val private1 = View.OnClickListener {
            // startActivity throws ActivityNotFoundException when no installed app can handle a
            // viewing intent for this address. Catching it keeps the click from ending the app.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Uri.parse does not check the string, so a malformed address fails only when the
                // receiving app tries to open it, not at this line.
                intent.data = Uri.parse("https://society-a.example/impressum/")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // The stack trace goes only to standard error output; the user sees just the toast
                // below.
                activityNotFoundException.printStackTrace()
                // Uses the fragment's context and the error_message string resource. The user
                // stays on this screen after the short toast.
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        // From here on, each linkN is passed to makeLinks on privacyInfo, whose text comes from
        // privacyInfo(). The listener beside each one repeats the address as its own literal, so
        // an edit to an address has to change both strings.
        val link2 = "http://www.music-archive.example"
        // Like every other listener here, it catches only ActivityNotFoundException, so any other
        // exception thrown by startActivity still reaches the click handling.
        val private2 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.music-archive.example")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        // The query part is kept whole in the string, and Uri.parse passes its ampersand-separated
        // parameters to the viewing app unchanged. The same address appears in the statement text
        // inside parentheses.
        val link3 = "https://www.privacyshield.gov/participant?id=a2zt000000001L5AAI&status=Active"
        val private3 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.privacyshield.gov/participant?id=a2zt000000001L5AAI&status=Active")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        // This string matches character for character an address written in the statement text. In
        // that text a full stop follows it, and the full stop is not part of this string.
        val link4 = "http://tools.google.com/dlpage/gaoptout?hl=de"
        val private4 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://tools.google.com/dlpage/gaoptout?hl=de")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        // In the statement text this address is enclosed in parentheses, so the closing bracket
        // after it lies outside the string.
        val link5 = "https://policies.google.com/technologies/ads"
        val private5 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://policies.google.com/technologies/ads")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        // link6 and link9 hold the same address, which also appears twice in the statement text.
        // Both are passed to makeLinks on privacyInfo, and both listeners open the same page.
        val link6 = "https://adssettings.google.com/authenticated"
        val private6 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://adssettings.google.com/authenticated")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }

        // Like link2, this string uses the http scheme, and its listener opens that same http
        // address rather than an https form.
        val link7 = "http://www.music-region.example"
        val private7 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.music-region.example")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }
        val link8 = "https://www.google.com/policies/privacy/"
        val private8 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.google.com/policies/privacy/")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }
        // private9 is a separate listener object from private6 but behaves the same way, opening
        // the same address and showing the same toast on failure.
        val link9 = "https://adssettings.google.com/authenticated"
        val private9 = View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://adssettings.google.com/authenticated")
                startActivity(intent)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
                Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
            }
        }
        // privacyLink shows exactly link1, so the string passed to makeLinks in the next line is
        // the whole text of that view.
        binding.privacyLink.text = link1
        // For both views, the text is assigned first and makeLinks is called on it afterwards, and
        // the code keeps that order.
        binding.privacyLink.makeLinks(Pair(link1, private1))
        // privacyInfo() returns the raw string defined at the end of this file. It replaces any
        // text the layout set on this view before the makeLinks calls that follow.
        binding.privacyInfo.text = privacyInfo()
        // There are eight separate makeLinks calls on privacyInfo, one pair each, in order from
        // link2 to link9.
        binding.privacyInfo.makeLinks(Pair(link2, private2))
        binding.privacyInfo.makeLinks(Pair(link3, private3))
        binding.privacyInfo.makeLinks(Pair(link4, private4))
        binding.privacyInfo.makeLinks(Pair(link5, private5))
        binding.privacyInfo.makeLinks(Pair(link6, private6))
        binding.privacyInfo.makeLinks(Pair(link7, private7))
        binding.privacyInfo.makeLinks(Pair(link8, private8))
        binding.privacyInfo.makeLinks(Pair(link9, private9))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance may live on, for example on the back stack. The next onViewCreated creates a
        // fresh binding.
        _binding = null
    }
}

/**
 * File-private, so only this file can call it. The raw string keeps every line break, tab and
 * leading space exactly as written, because no trimIndent is applied; for example, the line
 * starting with [2.] keeps its leading space. A dollar sign followed by a name would be read as a
 * string template, so such text would need escaping.
 */
private fun privacyInfo() =
    """Datenschutzerklärung
Der Schutz Ihrer Privatsphäre ist uns besonders wichtig deshalb informieren wir Sie im Folgenden gründlich über die Verarbeitung personenbezogener Daten. Verantwortlich für den Datenschutz ist der Musterring (UID: ATU 00 00 0000) Dieser hält sich bei der Verwendung und Verarbeitung personenbezogener Daten streng an die jeweils geltenden datenschutzrechtlichen Bestimmungen. Das Recht zur Nutzung personenbezogener steht vorbehaltlich der nachfolgend beschriebenen Betroffenenrechte im gesetzlich zulässigen Umfang zu.
Mit dieser Datenschutzerklärung möchten wir Sie über Art, Umfang und Zweck der von uns erhobenen, genutzten und verarbeiteten personenbezogenen Daten informieren. Ferner werden betroffene Personen mittels dieser Datenschutzerklärung über die ihnen zustehenden Rechte aufgeklärt.
Diese Datenschutzerklärung gilt auch für von uns veröffentlichte Internetseiten und die damit zusammenhängenden Unterseiten, nicht jedoch für Webseiten, die von Dritten kontrolliert und betrieben werden. Bitte prüfen Sie die Datenschutzerklärungen von Webseiten, die von Dritten kontrolliert und betrieben werden, da sich diese Webseiten unserer Kontrolle entziehen und wir für deren Inhalt und Datenschutzmaßnahmen nicht verantwortlich sind.
________________________________________
[1.] Datensicherheit
[1.1] Der Musterring hat zum Schutz seiner Daten geeignete technische und organisatorische Maßnahmen getroffen, die Ihre Daten unter anderem gegen Verlust, Manipulation oder unberechtigten Zugriff schützen. Die ergriffenen Maßnahmen unterliegen der regelmäßigen Überprüfung und werden laufend an den Stand der Technik angepasst. Sollte es zu einer Verletzung des Schutzes Ihrer personenbezogenen Daten kommen, welche voraussichtlich ein hohes Risiko für Ihre Rechte und Freiheiten zur Folge hat, werden Sie von uns unverzüglich und möglichst binnen 72 Stunden benachrichtigt.
[1.2] Bitte beachten Sie, dass Sie für die sichere Verwahrung und Geheimhaltung von Benutzerdaten oder Passwörtern, die Ihnen übergeben oder mitgeteilt wurden, selbst verantwortlich sind. Ungeachtet der Bemühungen der Einhaltung eines stets angemessen hohen Standes der Sorgfaltsanforderungen kann nicht ausgeschlossen werden, dass Informationen, die Sie uns über das Internet bekannt geben, von anderen Personen eingesehen und genutzt werden. Bitte beachten Sie, dass wir daher keine wie immer geartete Haftung für die Offenlegung von Informationen aufgrund nicht von uns verursachter Fehler bei der Datenübertragung und/oder unautorisiertem Zugriff durch Dritte übernehmen (zB Hackangriff auf E-Mail-Account bzw. Telefon, Abfangen von Faxen).
 [2.] Nutzung durch Minderjährige
[2.1] Es wird darauf hingewiesen, dass alle Verarbeitungen von personenbezogenen Daten ausschließlich von Personen genutzt werden dürfen, die das 14. Lebensjahr vollendet haben. Eine Nutzung von Systemen und Tools und die daraus resultierende Verarbeitung der Daten von Nutzern unter dieser Altersgrenze ist ohne Einwilligung der Eltern/Erziehungsberechtigten untersagt. Sollte es dennoch zu solchen Datenverarbeitungen kommen, werden wir, sobald wir Kenntnis davon erlangt haben, die Verarbeitung dieser Daten einstellen.
[3.] Erhebung und Verarbeitung personenbezogener Daten
[3.1] Von Ihnen zur Verfügung gestellte Daten
Personenbezogene Daten werden von uns nur gemäß den jeweils geltenden datenschutzrechtlichen Bestimmungen verarbeitet. Wenn Sie mit uns korrespondieren oder ein Formular auf unserer Webseite mit Daten befüllen, nehmen Sie zur Kenntnis, dass die von Ihnen angegebenen Daten zu den unten beschriebenen Zwecken (siehe Punkt [5.])verarbeitet werden.
[3.2.] Von uns erhobene Daten
Wenn Sie unsere Webseite besuchen, werden durch Cookies personenbezogene Daten technisch automatisiert erfasst. Nähere Informationen über Cookies, die auf unserer Webseite zum Einsatz kommen, finden Sie unter Punkt [6.] sowie in unserer unseren Cookie Richtlinien.
[4.] Partner
Der Musterring führt nicht alle Verarbeitungen personenbezogener Daten selbst durch. Er hat Unterstützung von professionellen Partnern, dazu zählen die Mitgliedsorganisationen, Firma Dabis GmbH, UPC GmbH, ai – EDV-Dienstleistungen Mail Box ETC. sowie drevseiterweiter GmbH, welche im Auftrag des Musterrings agieren. Die Partner wurden sorgfältig ausgewählt und sorgen durch geeignete technische und organisatorische Maßnahmen dafür, dass die Verarbeitung Ihrer Daten im Einklang mit den datenschutzrechtlichen Vorgaben erfolgt und die Wahrung Ihrer Rechte gewährleistet ist. Es ist den Partnern nicht gestattet, die überlassenen personenbezogenen Daten für eigene oder werbliche Zwecke zu nutzen oder an Dritte weiterzugeben.
Darüber hinaus findet seitens des Musterrings keine Weitergabe an Dritte ‒ wie Adressverlage und Direktwerbeunternehmen ‒ statt.
[5.] Nicht einwilligungspflichtige Datenverarbeitungen
Nähere Informationen zu nichteinwilligungspflichten Datenverarbeitungen finden Sie in der nachfolgenden Aufzählung.
5.1. Anfragen per Email oder Post zu unseren Aktivitäten
5.2. Kontaktformular auf www.musikarchiv.example, www.musikportal.example
Kontaktformular: http://www.musikarchiv.example Bei Absenden des jeweiligen Kontaktformulars werden Ihre personenbezogenen Daten verarbeitet und in unsere Adressdaten (Pkt3) aufgenommen.
•	Zweck: Beantwortung Ihrer (Archiv-)anfrage
•	Rechtfertigung: Berechtigtes Interesse, Ihre individuellen Anfragen bearbeiten und verlässlich beantworten zu können.
•	Speicherdauer: 12 Monate
*Genaue Datenfelder: Nachname, Vorname, email, Bemerkung, Vormerkungszeitraum, Titel des Werks
5.3. Buchung Online Mit der Servicebuchung Online können sich InteressentInnen über die Homepage rund um die Uhr und unabhängig von den Geschäftszeiten sich für Workshops, Konzerte, Veranstaltungen anmelden.
•	Zweck: Buchung und Abwicklung einer Veranstaltungsteilnahme
•	Rechtfertigung: Erfüllung eines Vertrages bzw. zur Durchführung vorvertraglicher Maßnahmen auf Anfrage von Ihnen
•	Speicherdauer: bis auf Widerruf
5.4. Aufnahme in Adressverteiler
•	Die bei den jeweiligen Kontaktaufnahmen 5.1.-5.3. angegebenen Daten werden nur für den Versand  per Postzusendungen und Newsletter über verwendet. Sie können die Zusendung jederzeit über die im Newsletter vorgesehene Abmeldemöglichkeit, unter office(at)musterring.example sowie telefonisch +43/1/1234567 oder postalisch Musterstraße 1 0000 Musterstadt widerrufen.
•	Zweck: Zusendung von Informationen über unsere Aktivitäten
•	Rechtfertigung: Einwilligung
•	Speicherdauer: Solange der Newsletter versendet wird und kein Widerruf erfolgt.
*Genaue Datenfelder: Firma, Kategorie (Medien, Mitglied, Musikgruppe…) Anrede, Geschlecht, Titel, Vorname, Nachname, E-Mail, Strasse, Hausnummer, Postleitzahl, Ort, Telefon, Art der Kontaktaufnahme z.B: Teilnahme Akkordeonworkshop, Archivanfrage..
[6.] Cookies und Social Plug-ins
[6.1] Diese Website verwendet „Cookies“, um unser Angebot nutzerfreundlicher, effektiver und sicherer zu gestalten.
Ein „Cookie“ ist eine kleine Textdatei, die wir über unseren Web-Server an die Cookie-Datei des Browsers auf die Festplatte Ihres Computers übermitteln. Damit wird es unserer Website ermöglicht, Sie als Nutzer wiederzuerkennen, wenn eine Verbindung zwischen unserem Web-Server und Ihrem Browser hergestellt wird. Cookies helfen uns dabei, die Nutzungshäufigkeit und die Anzahl der Nutzer unserer Internetseiten zu ermitteln. Der Inhalt der von uns verwendeten Cookies beschränkt sich auf eine Identifikationsnummer, die keine Personenbeziehbarkeit mehr auf den Nutzer zulässt. Der Hauptzweck eines Cookies ist die Erkennung der Besucher der Website.
Zwei Arten von Cookies werden auf dieser Website verwendet:
•	Session Cookies: Das sind temporäre Cookies, die bis zum Verlassen unserer Website in der Cookie-Datei Ihres Browsers verweilen und nach Ende Ihres Besuchs automatisch gelöscht werden.
•	Dauerhafte Cookies: Für eine bessere Benutzerfreundlichkeit bleiben Cookies auf Ihrem Endgerät gespeichert und erlauben es uns, Ihren Browser beim nächsten Besuch wiederzuerkennen.
Sie können Ihren Browser so einstellen, dass Sie über das Setzen von Cookies informiert werden und Cookies nur im Einzelfall erlauben, die Annahme von Cookies für bestimmte Fälle oder generell ausschließen sowie das automatische Löschen der Cookies beim Schließen des Browsers aktivieren. Bei der Deaktivierung von Cookies kann die Funktionalität dieser Website eingeschränkt sein.
Onlinepräsenzen in sozialen Medien
Wir unterhalten Onlinepräsenzen innerhalb sozialer Netzwerke und Plattformen, um mit den dort aktiven Kunden, Interessenten und Nutzern kommunizieren und sie dort über unsere Leistungen informieren zu können. Beim Aufruf der jeweiligen Netzwerke und Plattformen gelten die Geschäftsbedingungen und die Datenverarbeitungsrichtlinien deren jeweiligen Betreiber. Soweit nicht anders im Rahmen unserer Datenschutzerklärung angegeben, verarbeiten wir die Daten der Nutzer sofern diese mit uns innerhalb der sozialen Netzwerke und Plattformen kommunizieren, z.B. Beiträge auf unseren Onlinepräsenzen verfassen oder uns Nachrichten zusenden. Wir verwenden keine Social-Media plugins direkt auf unserer Website sondern verweisen nur per Link zu unseren jeweiligen Onlinepräsenzen.
[6.2.] Server-Log-Files
Zur Optimierung dieser Website in Bezug auf die System-Performance, Benutzerfreundlichkeit und Bereitstellung von nützlichen Informationen über unsere Dienstleistungen sowie zum Schutz vor Cyber-Angriffen erhebt und speichert der Provider der Website automatisch Informationen in so genannten Server-Log Files, die Ihr Browser automatisch an uns übermittelt. Davon umfasst sind Ihre Internet-Protokoll Adresse (IP-Adresse), Browser und Spracheinstellung, Betriebssystem, Referrer URL, Ihr Internet Service Provider und Datum/Uhrzeit.
Eine Zusammenführung dieser Daten mit personenbezogenen Datenquellen wird nicht vorgenommen. Wir behalten uns vor, diese Daten nachträglich zu prüfen, wenn uns konkrete Anhaltspunkte für eine rechtswidrige Nutzung bekannt werden.
[6.3.] Google Analytics
Wir setzen auf Grundlage unserer berechtigten Interessen (d.h. Interesse an der Analyse, Optimierung und wirtschaftlichem Betrieb unseres Onlineangebotes im Sinne des Art. 6 Abs. 1 lit. f. DSGVO) Google Analytics, einen Webanalysedienst der Google LLC („Google“) ein. Google verwendet Cookies. Die durch das Cookie erzeugten Informationen über Benutzung des Onlineangebotes durch die Nutzer werden in der Regel an einen Server von Google in den USA übertragen und dort gespeichert.
Google ist unter dem Privacy-Shield-Abkommen zertifiziert und bietet hierdurch eine Garantie, das europäische Datenschutzrecht einzuhalten (https://www.privacyshield.gov/participant?id=a2zt000000001L5AAI&status=Active).
Google wird diese Informationen in unserem Auftrag benutzen, um die Nutzung unseres Onlineangebotes durch die Nutzer auszuwerten, um Reports über die Aktivitäten innerhalb dieses Onlineangebotes zusammenzustellen und um weitere, mit der Nutzung dieses Onlineangebotes und der Internetnutzung verbundene Dienstleistungen, uns gegenüber zu erbringen. Dabei können aus den verarbeiteten Daten pseudonyme Nutzungsprofile der Nutzer erstellt werden.
Wir setzen Google Analytics nur mit aktivierter IP-Anonymisierung ein. Das bedeutet, die IP-Adresse der Nutzer wird von Google innerhalb von Mitgliedstaaten der Europäischen Union oder in anderen Vertragsstaaten des Abkommens über den Europäischen Wirtschaftsraum gekürzt. Nur in Ausnahmefällen wird die volle IP-Adresse an einen Server von Google in den USA übertragen und dort gekürzt.
Die von dem Browser des Nutzers übermittelte IP-Adresse wird nicht mit anderen Daten von Google zusammengeführt. Die Nutzer können die Speicherung der Cookies durch eine entsprechende Einstellung ihrer Browser-Software verhindern; die Nutzer können darüber hinaus die Erfassung der durch das Cookie erzeugten und auf ihre Nutzung des Onlineangebotes bezogenen Daten an Google sowie die Verarbeitung dieser Daten durch Google verhindern, indem sie das unter folgendem Link verfügbare Browser-Plugin herunterladen und installieren: http://tools.google.com/dlpage/gaoptout?hl=de.
Weitere Informationen zur Datennutzung durch Google, Einstellungs- und Widerspruchsmöglichkeiten, erfahren Sie in der Datenschutzerklärung von Google (https://policies.google.com/technologies/ads) sowie in den Einstellungen für die Darstellung von Werbeeinblendungen durch Google (https://adssettings.google.com/authenticated).
Die personenbezogenen Daten der Nutzer werden nach 28 Monaten gelöscht oder anonymisiert.
[6.4.] Youtube
Auf http://www.musikportal.example binden wir Videos der Plattform “YouTube” des Anbieters Google LLC, 1600 Amphitheatre Parkway, Mountain View, CA 94043, USA, ein. Datenschutzerklärung: https://www.google.com/policies/privacy/, Opt-Out: https://adssettings.google.com/authenticated.
[7.] Betroffenenrechte
Folgende Ihnen zustehende Rechte können Sie hinsichtlich der Datenverarbeitung geltend machen:
[7.1] Recht auf Auskunft Sie können eine Bestätigung darüber verlangen, ob und in welchem Ausmaß personenbezogene Daten über Sie verarbeitet werden.
[7.2] Recht auf Berichtigung Verarbeiten wir unvollständige oder unrichtige personenbezogene Daten von Ihnen, so können Sie jederzeit deren Berichtigung bzw. deren Vervollständigung verlangen.
[7.3] Recht auf Löschung Sie können eine Löschung Ihrer personenbezogenen Daten verlangen, sofern der Zweck, für die sie erhoben worden sind, weggefallen ist, eine unrechtmäßige Verarbeitung vorliegt, die Verarbeitung unverhältnismäßig in Ihre berechtigten Schutzinteressen eingreift oder sich die Datenverarbeitung auf Ihre Einwilligung stützt und Sie diese widerrufen haben. Zu beachten ist hierbei, dass es andere Gründe geben kann, die einer sofortigen Löschung Ihrer Daten entgegenstehen können, z.B. gesetzlich geregelte Aufbewahrungspflichten, anhängige Verfahren, Geltendmachung, Ausübung oder Verteidigung von Rechtsansprüchen, etc.
[7.4] Recht auf Einschränkung der Verarbeitung Sie haben das Recht, eine Einschränkung der Verarbeitung
Ihrer Daten zu verlangen, wenn
•	Sie die Richtigkeit Ihrer Daten bestreiten, und zwar für eine Dauer, die es uns ermöglicht, die Richtigkeit der Daten zu überprüfen,
•	die Verarbeitung Ihrer Daten unrechtmäßig ist, Sie aber eine Löschung ablehnen und stattdessen eineEinschränkung der Datennutzung verlangen,
•	wir die Daten für den vorgesehenen Zweck nicht mehr benötigen, Sie diese Daten aber noch zur Geltendmachung, Ausübung oder Verteidigung von Rechtsansprüchen brauchen, oder Sie Widerspruch gegen die Verarbeitung der Daten eingelegt haben.
[7.5] Recht auf Datenübertragbarkeit Sie können von uns verlangen, dass wir Ihnen Ihre Daten, die Sie uns bereitgestellt haben, in einem strukturierten, gängigen und maschinenlesbaren Format zur Verfügung stellen, sofern wir die Daten aufgrund Ihrer erteilten Zustimmung oder zur Erfüllung eines Vertrages zwischen uns verarbeiten und die Verarbeitung mithilfe automatisierter Verfahren erfolgt.
[7.6] Recht auf Widerspruch Verarbeiten wir Ihre Daten zur Wahrnehmung von Aufgaben, die im öffentlichen Interesse liegen, zur Ausübung öffentlicher Gewalt oder berufen wir uns bei der Verarbeitung auf die Notwendigkeit zur Wahrung unseres berechtigten Interesses, so können Sie gegen diese Datenverarbeitung Widerspruch einlegen, sofern ein überwiegendes Schutzinteresse an Ihren Daten besteht. Der Zusendung von Werbung können Sie jederzeit ohne Angabe von Gründen widersprechen.
[7.7] Recht auf Beschwerde Sofern Sie der Auffassung sind, dass wir bei der Verarbeitung Ihrer Daten gegen österreichisches oder europäisches Datenschutzrecht verstoßen und dadurch Ihre Rechte verletzt haben, ersuchen wir Sie mit uns in Kontakt zu treten, um allfällige Fragen aufklären zu können. Selbstverständlich haben Sie auch das Recht, sich bei der österreichischen Datenschutzbehörde bzw. einer europäischen Aufsichtsbehörde zu beschweren.
[7.8] Recht auf Widerruf Alle von Ihnen abgegebenen Einwilligungserklärungen können unabhängig voneinander jederzeit widerrufen werden. Ein Widerruf hat zur Folge, dass wir Ihre Daten ab diesem Zeitpunkt zu den in der Einwilligungserklärung genannten Zwecken nicht mehr verarbeiten, und somit die entsprechenden Rechte, Vorteile etc. nicht mehr in Anspruch genommen werden können.
Diese Rechte können direkt beim Musterring  durch eine Mitteilung an office(at)musterring.example sowie telefonisch +43/1/1234567 oder postalisch Musterstraße 1 0000 Musterstadt geltend gemacht werden. Im Zweifel können wir zusätzlich Informationen zur Bestätigung Ihrer Identität anfordern. Dies dient zum Schutz Ihrer Rechte und Ihrer Privatsphäre.
[8.] Änderung der Datenschutzerklärung
[8.1] Diese Datenschutzerklärung wurde zuletzt am 24.04.2018 aktualisiert. Bei wesentlicher Änderung der Datenschutzerklärung wird auf der Homepage unserer Webseite für einen Zeitraum von 30 Tagen eine Mitteilung veröffentlicht. Sie erklären sich durch die fortgesetzte Verwendung unserer Webseite mit der Annahme der jeweiligen Änderung einverstanden."""
