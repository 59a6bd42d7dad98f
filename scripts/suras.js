// Writes the sura assets that data_layout.suraContent reads, from the npm package quran-json:
// <n>.txt holds sura n+1's verses on one line, separated by a space, and a<n>.txt its timings.
// No package serves recitation timings, so each timings file holds the single entry 0.
const fs = require("fs");
const [chapters, out] = process.argv.slice(2);
fs.mkdirSync(out, { recursive: true });
for (let n = 0; n < 114; n++) {
    const sura = JSON.parse(fs.readFileSync(chapters + "/" + (n + 1) + ".json", "utf8"));
    fs.writeFileSync(out + "/" + n + ".txt", sura.verses.map(v => v.text).join(" "));
    fs.writeFileSync(out + "/a" + n + ".txt", "0");
}
